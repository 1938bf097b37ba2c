/*
 * Abstract binding for the base_audio_ui_new layout, with no view fields and no variables. inflate
 * and bind give a typed handle on the inflated tree by its layout id. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for base_audio_ui_new.xml. No code reads its views or sets a variable.
 */
public abstract class BaseAudioUiNewBinding extends ViewDataBinding {
  protected BaseAudioUiNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseAudioUiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseAudioUiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters for the top view. The tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BaseAudioUiNewBinding>inflateInternal(inflater, R.layout.base_audio_ui_new, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAudioUiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseAudioUiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's layout_ attributes are left unapplied until the view
    // is attached.
    return ViewDataBinding.<BaseAudioUiNewBinding>inflateInternal(inflater, R.layout.base_audio_ui_new, null, false, component);
  }

  public static BaseAudioUiNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAudioUiNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top view of this layout, because the result is cast to this class.
    return (BaseAudioUiNewBinding)bind(component, view, R.layout.base_audio_ui_new);
  }
}
