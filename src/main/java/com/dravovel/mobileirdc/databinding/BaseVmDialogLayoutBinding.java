/*
 * Provides typed inflate and bind entry points for base_vm_dialog_layout. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those pass R.layout.base_vm_dialog_layout to ViewDataBinding.inflateInternal or to bind, which
 * build the concrete binding and return it cast to this type.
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
 * Binding for base_vm_dialog_layout.xml. No code reads its views or sets a variable.
 */
public abstract class BaseVmDialogLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout hands no child views to callers.
   */
  protected BaseVmDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseVmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseVmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseVmDialogLayoutBinding>inflateInternal(inflater, R.layout.base_vm_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseVmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseVmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a window or container itself.
    return ViewDataBinding.<BaseVmDialogLayoutBinding>inflateInternal(inflater, R.layout.base_vm_dialog_layout, null, false, component);
  }

  public static BaseVmDialogLayoutBinding bind(@NonNull View view) {
    // The view must already have been inflated from base_vm_dialog_layout, because bind looks the
    // binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseVmDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseVmDialogLayoutBinding)bind(component, view, R.layout.base_vm_dialog_layout);
  }
}
