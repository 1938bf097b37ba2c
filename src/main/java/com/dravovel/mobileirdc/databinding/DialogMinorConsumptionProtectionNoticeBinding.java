/*
 * Typed binding for dialog_minor_consumption_protection_notice with no view fields and no
 * variables. It only offers the inflate and bind factories, which pass that layout id to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and the Impl class provides the rebinding methods.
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
 * Binding for dialog_minor_consumption_protection_notice.xml. No code reads its views or sets a variable.
 */
public abstract class DialogMinorConsumptionProtectionNoticeBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded to ViewDataBinding to size its observer slots; the Impl
   * passes 0.
   */
  protected DialogMinorConsumptionProtectionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMinorConsumptionProtectionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the caller
    // adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMinorConsumptionProtectionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one below with the notice layout id.
    return ViewDataBinding.<DialogMinorConsumptionProtectionNoticeBinding>inflateInternal(inflater, R.layout.dialog_minor_consumption_protection_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMinorConsumptionProtectionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMinorConsumptionProtectionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogMinorConsumptionProtectionNoticeBinding>inflateInternal(inflater, R.layout.dialog_minor_consumption_protection_notice, null, false, component);
  }

  public static DialogMinorConsumptionProtectionNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMinorConsumptionProtectionNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_minor_consumption_protection_notice,
    // since the layout id picks the binding class.
    return (DialogMinorConsumptionProtectionNoticeBinding)bind(component, view, R.layout.dialog_minor_consumption_protection_notice);
  }
}
