/*
 * Gives inflate and bind entry points for dialog_off_machine_settlement, with no view fields and
 * no variables. The overloads without a component pass DataBindingUtil's default component to the
 * overloads marked deprecated. Those call ViewDataBinding.inflateInternal or bind with the layout
 * id and cast the result to this type.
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
 * Binding for dialog_off_machine_settlement.xml. No code reads its views or sets a variable.
 */
public abstract class DialogOffMachineSettlementBinding extends ViewDataBinding {
  /**
   * The local field count is handed unchanged to ViewDataBinding.
   */
  protected DialogOffMachineSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOffMachineSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new root stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOffMachineSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOffMachineSettlementBinding>inflateInternal(inflater, R.layout.dialog_off_machine_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOffMachineSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOffMachineSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOffMachineSettlementBinding>inflateInternal(inflater, R.layout.dialog_off_machine_settlement, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static DialogOffMachineSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOffMachineSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOffMachineSettlementBinding)bind(component, view, R.layout.dialog_off_machine_settlement);
  }
}
