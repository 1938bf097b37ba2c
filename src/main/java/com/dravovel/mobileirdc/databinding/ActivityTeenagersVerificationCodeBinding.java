/*
 * Abstract view holder for the teenager verification-code layout. Each public final field is set
 * once in the constructor from views that a subclass has already located. The static inflate and
 * bind methods obtain an instance by layout id through the data binding runtime. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that take it.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for activity_teenagers_verification_code.xml: the SMS code that leaves teenager mode.
 */
public abstract class ActivityTeenagersVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final EditText verificationCodeInput;

  @NonNull
  public final TextView verificationConfirm;

  @NonNull
  public final TextView verificationGetCode;

  @NonNull
  public final TextView verificationPhone;

  /**
   * Three parameters share the type TextView, so passing them in the wrong order still compiles
   * and silently swaps views. The parameters follow the field names alphabetically, not the order
   * of the layout.
   */
  protected ActivityTeenagersVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarBack,
      EditText verificationCodeInput,
      TextView verificationConfirm,
      TextView verificationGetCode,
      TextView verificationPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.verificationCodeInput = verificationCodeInput;
    this.verificationConfirm = verificationConfirm;
    this.verificationGetCode = verificationGetCode;
    this.verificationPhone = verificationPhone;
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
    // Inflates R.layout.activity_teenagers_verification_code. A non-null root supplies layout
    // parameters for the top view, and the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTeenagersVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_teenagers_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's layout_ attributes are not applied until the view is
    // attached somewhere.
    return ViewDataBinding.<ActivityTeenagersVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_teenagers_verification_code, null, false, component);
  }

  public static ActivityTeenagersVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagersVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top view of this layout, because the result is cast to this class.
    return (ActivityTeenagersVerificationCodeBinding)bind(component, view, R.layout.activity_teenagers_verification_code);
  }
}
