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
 * Binding for activity_teenagers_verification_code.xml. No code reads its views or sets a variable.
 */
public abstract class ActivityTeenagersVerificationCodeBinding extends ViewDataBinding {
  protected ActivityTeenagersVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagersVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_teenagers_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagersVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_teenagers_verification_code, null, false, component);
  }

  public static ActivityTeenagersVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagersVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeenagersVerificationCodeBinding)bind(component, view, R.layout.activity_teenagers_verification_code);
  }
}
