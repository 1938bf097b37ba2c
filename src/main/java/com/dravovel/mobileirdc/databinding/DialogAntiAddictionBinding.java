/*
 * Declares the confirm TextView and the click-handler variable of dialog_anti_addiction, plus
 * typed inflate and bind entry points. The inflate overloads without a component forward to
 * deprecated ones that use DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal with R.layout.dialog_anti_addiction. The handler lives in
 * mClick: getClick reads it here, while setClick is left to the concrete subclass, which stores it
 * and also marks the binding dirty.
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
import com.dravovel.mobileirdc.ui.dialog.AntiAddictionDialog;

/**
 * Binding for the anti-addiction notice dialog and its confirm handler.
 */
public abstract class DialogAntiAddictionBinding extends ViewDataBinding {
  @NonNull
  public final TextView antiAddictionConfirm;

  /**
   * Protected so the subclass can assign it in setClick and read it when the confirm view is
   * clicked. It is null until a handler is set.
   */
  @Bindable
  protected AntiAddictionDialog.ConfirmClickHandler mClick;

  protected DialogAntiAddictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView antiAddictionConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antiAddictionConfirm = antiAddictionConfirm;
  }

  /**
   * Abstract because storing the handler must also raise a dirty flag and notify property
   * observers, and that is the subclass's job.
   */
  public abstract void setClick(@Nullable AntiAddictionDialog.ConfirmClickHandler click);

  @Nullable
  public AntiAddictionDialog.ConfirmClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAntiAddictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAntiAddictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogAntiAddictionBinding>inflateInternal(inflater, R.layout.dialog_anti_addiction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAntiAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAntiAddictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAntiAddictionBinding>inflateInternal(inflater, R.layout.dialog_anti_addiction, null, false, component);
  }

  public static DialogAntiAddictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAntiAddictionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAntiAddictionBinding)bind(component, view, R.layout.dialog_anti_addiction);
  }
}
