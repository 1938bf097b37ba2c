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
 * Binding for dialog_account_delete_confirm.xml. No code reads its views or sets a variable.
 */
public abstract class DialogAccountDeleteConfirmBinding extends ViewDataBinding {
  protected DialogAccountDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_account_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_account_delete_confirm, null, false, component);
  }

  public static DialogAccountDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAccountDeleteConfirmBinding)bind(component, view, R.layout.dialog_account_delete_confirm);
  }
}
