/*
 * Exposes the cancel and confirm TextViews of dialog_account_delete_confirm, along with typed ways
 * to get a binding for that layout. The inflate overloads without a component forward to
 * deprecated ones that use DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal with R.layout.dialog_account_delete_confirm, while bind wraps a
 * view that was already inflated from it. The concrete subclass looks both views up and passes
 * them to the protected constructor.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for dialog_account_delete_confirm.xml: cancel and confirm of deleting a game account.
 */
public abstract class DialogAccountDeleteConfirmBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the view whose id is tv_cancel. Being final, it refers to the same
   * view for the life of the binding.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Both views are TextViews, so if the subclass swapped cancel and confirm here, nothing would
   * fail and each field would quietly hold the other button.
   */
  protected DialogAccountDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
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
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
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
