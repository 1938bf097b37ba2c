/*
 * Holds the typed handle to fragment_hang_up_settings and exposes its RecyclerView as a final
 * field set by the constructor. The static inflate and bind factories without a component argument
 * forward to their deprecated twins with DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.fragment_hang_up_settings to ViewDataBinding.inflateInternal or bind. The concrete
 * subclass finds the list by its id and passes it in.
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
 * Binding for fragment_hang_up_settings.xml: the standby times to pick from.
 */
public abstract class FragmentHangUpSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView standbyTimeList;

  protected FragmentHangUpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView standbyTimeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standbyTimeList = standbyTimeList;
  }

  @NonNull
  public static FragmentHangUpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHangUpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go through to the inflater unchanged; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<FragmentHangUpSettingsBinding>inflateInternal(inflater, R.layout.fragment_hang_up_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHangUpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHangUpSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, returning a detached root.
    return ViewDataBinding.<FragmentHangUpSettingsBinding>inflateInternal(inflater, R.layout.fragment_hang_up_settings, null, false, component);
  }

  public static FragmentHangUpSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHangUpSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHangUpSettingsBinding)bind(component, view, R.layout.fragment_hang_up_settings);
  }
}
