/*
 * Declares the binding for dialog_game_speed_measurement_abnormal, exposing two text views,
 * speedCancel and speedConfirm, and one bindable variable, the dialog's ClickHandler kept in
 * mClick. The implementing class supplies setClick so that storing a handler also marks the
 * binding dirty and notifies observers; getClick only reads the field back. All inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.dravovel.mobileirdc.ui.dialog.GameSpeedMeasurementAbnormalDialog;

/**
 * Binding for the abnormal speed-measurement dialog and its click handler.
 */
public abstract class DialogGameSpeedMeasurementAbnormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView speedCancel;

  @NonNull
  public final TextView speedConfirm;

  /**
   * Protected so the subclass setter writes it directly; it stays null until setClick runs, and
   * taps are ignored while it is null.
   */
  @Bindable
  protected GameSpeedMeasurementAbnormalDialog.ClickHandler mClick;

  /**
   * Both views arrive already cast from the mapped bindings array and are final, so a binding
   * keeps the views it was built with.
   */
  protected DialogGameSpeedMeasurementAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView speedCancel,
      TextView speedConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedCancel = speedCancel;
    this.speedConfirm = speedConfirm;
  }

  /**
   * Abstract so the implementation can record the change in its dirty flags and request a rebind
   * when the handler is replaced.
   */
  public abstract void setClick(@Nullable GameSpeedMeasurementAbnormalDialog.ClickHandler click);

  @Nullable
  public GameSpeedMeasurementAbnormalDialog.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DialogGameSpeedMeasurementAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSpeedMeasurementAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps root's layout parameters without adding the dialog view to it.
    return ViewDataBinding.<DialogGameSpeedMeasurementAbnormalBinding>inflateInternal(inflater, R.layout.dialog_game_speed_measurement_abnormal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameSpeedMeasurementAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameSpeedMeasurementAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the dialog code must attach binding.getRoot() itself.
    return ViewDataBinding.<DialogGameSpeedMeasurementAbnormalBinding>inflateInternal(inflater, R.layout.dialog_game_speed_measurement_abnormal, null, false, component);
  }

  public static DialogGameSpeedMeasurementAbnormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameSpeedMeasurementAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_game_speed_measurement_abnormal, the
    // layout id the lookup uses.
    return (DialogGameSpeedMeasurementAbnormalBinding)bind(component, view, R.layout.dialog_game_speed_measurement_abnormal);
  }
}
