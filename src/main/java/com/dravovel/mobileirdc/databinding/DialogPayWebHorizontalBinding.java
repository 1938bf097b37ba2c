/*
 * Factories for the dialog_pay_web_horizontal layout that return a binding with no child view
 * fields, only the root and ViewDataBinding's own state. Each path passes
 * R.layout.dialog_pay_web_horizontal to ViewDataBinding.inflateInternal or bind, so the library
 * can return the matching subclass. The overloads lacking a component take
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_pay_web_horizontal.xml. No code reads its views or sets a variable.
 */
public abstract class DialogPayWebHorizontalBinding extends ViewDataBinding {
  protected DialogPayWebHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPayWebHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayWebHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root may be null; with attachToRoot false it only lends layout parameters and does not
    // receive the view.
    return ViewDataBinding.<DialogPayWebHorizontalBinding>inflateInternal(inflater, R.layout.dialog_pay_web_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayWebHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayWebHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same inflation with no parent at all, so the view is returned detached.
    return ViewDataBinding.<DialogPayWebHorizontalBinding>inflateInternal(inflater, R.layout.dialog_pay_web_horizontal, null, false, component);
  }

  public static DialogPayWebHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayWebHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view from dialog_pay_web_horizontal, since the lookup uses that id and the
    // result is cast to this type.
    return (DialogPayWebHorizontalBinding)bind(component, view, R.layout.dialog_pay_web_horizontal);
  }
}
