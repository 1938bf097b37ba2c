/*
 * Links the activity_edit_account_number layout to a ViewDataBinding that declares neither view
 * fields nor a variable. Overloads lacking a component obtain
 * DataBindingUtil.getDefaultComponent() and hand off to the overload that takes one. That overload
 * passes R.layout.activity_edit_account_number to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind, whose result is cast.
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
 * Binding for activity_edit_account_number.xml. No code reads its views or sets a variable.
 */
public abstract class ActivityEditAccountNumberBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding; the concrete class gives 0.
   */
  protected ActivityEditAccountNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEditAccountNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that the same layout resource is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAccountNumberBinding>inflateInternal(inflater, R.layout.activity_edit_account_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view tree is created detached from any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAccountNumberBinding>inflateInternal(inflater, R.layout.activity_edit_account_number, null, false, component);
  }

  public static ActivityEditAccountNumberBinding bind(@NonNull View view) {
    // Attaches the binding to an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAccountNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditAccountNumberBinding)bind(component, view, R.layout.activity_edit_account_number);
  }
}
