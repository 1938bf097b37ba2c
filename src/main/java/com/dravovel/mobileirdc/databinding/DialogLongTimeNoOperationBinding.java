/*
 * Creates bindings for the dialog_long_time_no_operation layout, exposing its confirm TextView and
 * one ConfirmClickListener variable. The subclass implements setClickListener and writes the
 * listener into mClickListener, and getClickListener reads that same field. The static inflate and
 * bind overloads work as for the other dialog bindings, with the default component supplied when
 * none is given.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.dialog.LongTimeNoOperationDialog;

/**
 * Binding for the long-time-no-operation dialog and its confirm listener.
 */
public abstract class DialogLongTimeNoOperationBinding extends ViewDataBinding {
  /**
   * Public and final so dialog code can reach the button directly; the subclass constructor fills
   * it from the mapped tree.
   */
  @NonNull
  public final TextView confirm;

  @Bindable
  protected LongTimeNoOperationDialog.ConfirmClickListener mClickListener;

  protected DialogLongTimeNoOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  /**
   * Implementations must store the listener and schedule a rebind; null is accepted.
   */
  public abstract void setClickListener(@Nullable LongTimeNoOperationDialog.ConfirmClickListener clickListener);

  @Nullable
  public LongTimeNoOperationDialog.ConfirmClickListener getClickListener() {
    // Stays null until setClickListener or setVariable stores a listener.
    return mClickListener;
  }

  @NonNull
  public static DialogLongTimeNoOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and calls the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLongTimeNoOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_long_time_no_operation, attaching it to root only
    // when attachToRoot is true, and returns this binding type.
    return ViewDataBinding.<DialogLongTimeNoOperationBinding>inflateInternal(inflater, R.layout.dialog_long_time_no_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLongTimeNoOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLongTimeNoOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns the root detached.
    return ViewDataBinding.<DialogLongTimeNoOperationBinding>inflateInternal(inflater, R.layout.dialog_long_time_no_operation, null, false, component);
  }

  public static DialogLongTimeNoOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLongTimeNoOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated, so confirm refers to that tree's button.
    return (DialogLongTimeNoOperationBinding)bind(component, view, R.layout.dialog_long_time_no_operation);
  }
}
