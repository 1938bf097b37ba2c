/*
 * Binding type for the teenager-mode password screen, holding final references to the
 * forgot-password and confirm text views, the password input, the title and the back image. The
 * concrete binding passes these views in already cast, and they are stored once. Static inflate
 * overloads create activity_teenagers_password along with its binding, and the bind overloads
 * attach a binding to a view already inflated from that layout. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to their deprecated twins.
 * Every path therefore ends in ViewDataBinding with the same layout id.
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
 * Binding for activity_teenagers_password.xml: the password of teenager mode, set to turn it on or entered to leave it.
 */
public abstract class ActivityTeenagersPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView teenagersForgetPassword;

  @NonNull
  public final TextView teenagersPasswordConfirm;

  @NonNull
  public final EditText teenagersPasswordInput;

  @NonNull
  public final TextView teenagersPasswordTitle;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * The five views arrive in this parameter order and are each assigned once, so they are readable
   * as soon as inflate or bind returns.
   */
  protected ActivityTeenagersPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView teenagersForgetPassword,
      TextView teenagersPasswordConfirm,
      EditText teenagersPasswordInput,
      TextView teenagersPasswordTitle,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagersForgetPassword = teenagersForgetPassword;
    this.teenagersPasswordConfirm = teenagersPasswordConfirm;
    this.teenagersPasswordInput = teenagersPasswordInput;
    this.teenagersPasswordTitle = teenagersPasswordTitle;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the deprecated four-argument overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; the inflated view is not added to
    // it.
    return ViewDataBinding.<ActivityTeenagersPasswordBinding>inflateInternal(inflater, R.layout.activity_teenagers_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root without parent layout params, and attach false means the
    // caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityTeenagersPasswordBinding>inflateInternal(inflater, R.layout.activity_teenagers_password, null, false, component);
  }

  public static ActivityTeenagersPasswordBinding bind(@NonNull View view) {
    // Equivalent to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagersPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by this layout id, so the view should be the root
    // inflated from activity_teenagers_password.
    return (ActivityTeenagersPasswordBinding)bind(component, view, R.layout.activity_teenagers_password);
  }
}
