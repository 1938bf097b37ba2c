/*
 * Exposes four id-marked views of the dialog_recharge layout, two LinearLayouts and two text
 * views, as typed final fields. It builds itself by inflating that layout or by attaching to a
 * view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_recharge, so the library can return the concrete subclass. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_recharge.xml: the pay types, the products, pay and close.
 */
public abstract class DialogRechargeBinding extends ViewDataBinding {
  /**
   * Only the container is held; nothing in this binding adds children to it.
   */
  @NonNull
  public final android.widget.LinearLayout llRechargeProducts;

  @NonNull
  public final android.widget.LinearLayout llRechargeTypes;

  @NonNull
  public final android.widget.TextView tvRechargeClose;

  @NonNull
  public final android.widget.TextView tvRechargePay;

  /**
   * Arguments are matched by position. The two LinearLayouts share a type, as do the two text
   * views, so a swapped pair would still compile.
   */
  protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llRechargeProducts,
      android.widget.LinearLayout llRechargeTypes,
      android.widget.TextView tvRechargeClose,
      android.widget.TextView tvRechargePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRechargeProducts = llRechargeProducts;
    this.llRechargeTypes = llRechargeTypes;
    this.tvRechargeClose = tvRechargeClose;
    this.tvRechargePay = tvRechargePay;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
  }

  public static DialogRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // View must have been inflated from dialog_recharge, because the lookup is keyed by that id
    // and the result is cast to this type.
    return (DialogRechargeBinding)bind(component, view, R.layout.dialog_recharge);
  }
}
