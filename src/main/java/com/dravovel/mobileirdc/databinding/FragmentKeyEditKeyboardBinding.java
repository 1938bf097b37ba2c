/*
 * Exposes the FlowLayout in fragment_key_edit_keyboard as layoutKeys and provides the static ways
 * to create this binding. Each inflate overload without a component fills in DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with the layout id, which inflates the layout and returns the
 * binding. The two bind methods attach to a view that is already inflated instead of inflating a
 * new one.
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
 * Binding for fragment_key_edit_keyboard.xml: the keys of this kind to add to the keyboard being edited.
 */
public abstract class FragmentKeyEditKeyboardBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete subclass mapped by id.
   */
  @NonNull
  public final com.dravovel.mobileirdc.ui.view.FlowLayout layoutKeys;

  protected FragmentKeyEditKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dravovel.mobileirdc.ui.view.FlowLayout layoutKeys) {
    // The observed-field count lets the base class size its table of field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutKeys = layoutKeys;
  }

  @NonNull
  public static FragmentKeyEditKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyEditKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters; with true, the new tree is also
    // added to it.
    return ViewDataBinding.<FragmentKeyEditKeyboardBinding>inflateInternal(inflater, R.layout.fragment_key_edit_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyEditKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyEditKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentKeyEditKeyboardBinding>inflateInternal(inflater, R.layout.fragment_key_edit_keyboard, null, false, component);
  }

  public static FragmentKeyEditKeyboardBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyEditKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the fragment_key_edit_keyboard layout and casts the returned binding to this
    // type.
    return (FragmentKeyEditKeyboardBinding)bind(component, view, R.layout.fragment_key_edit_keyboard);
  }
}
