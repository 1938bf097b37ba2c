/*
 * Exposes the four TextViews of the dialog_network_abnormal layout (message, title, cancel and
 * confirm) as typed handles, and provides static factories that inflate or bind that layout. It
 * declares no bindable variables, so callers set the text and click handling directly on the
 * views. Each overload ends in ViewDataBinding.inflateInternal or the base bind for this layout
 * resource; the shorter forms supply DataBindingUtil's default component.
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

public abstract class DialogNetworkAbnormalBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView speedCancel;
    @NonNull
    public final TextView speedConfirm;

  /**
   * Takes the views already located by a concrete subclass and exposes them as final fields, so
   * the handles never change after construction.
   */
  protected DialogNetworkAbnormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogMessage, TextView dialogTitle, TextView speedCancel,
      TextView speedConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.speedCancel = speedCancel;
    this.speedConfirm = speedConfirm;
  }

  @NonNull
  public static DialogNetworkAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNetworkAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, filling in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a supplied root only determines the layout params of the
    // inflated root.
    return ViewDataBinding.<DialogNetworkAbnormalBinding>inflateInternal(inflater, R.layout.dialog_network_abnormal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNetworkAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNetworkAbnormalBinding>inflateInternal(inflater, R.layout.dialog_network_abnormal, null, false, component);
  }

  public static DialogNetworkAbnormalBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNetworkAbnormalBinding)bind(component, view, R.layout.dialog_network_abnormal);
  }
}
