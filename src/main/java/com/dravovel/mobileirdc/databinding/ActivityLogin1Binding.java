/*
 * Abstract binding for the login layout activity_login1. Ten views are passed to the protected
 * constructor and kept in public final fields for the screen to use. Beyond views, it carries two
 * bindable values, a LoginActivity.LoginClickHandler and a LoginViewModel, held in protected
 * fields: abstract setters leave their handling to subclasses, and plain getters read the fields
 * back. Instances come from the inflate overloads, which create activity_login1 via
 * inflateInternal, or from bind on an existing root, with the short forms using DataBindingUtil's
 * default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity;
import com.dravovel.mobileirdc.ui.activity.login.LoginViewModel;

/**
 * Base binding for the login layout: its views, the click handler and the view model.
 */
public abstract class ActivityLogin1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Space marginspacer;

  @NonNull
  public final AppCompatCheckBox tipsCheck;

  @NonNull
  public final TextView tvLoginMessage;

  @NonNull
  public final TextView tvLoginServicePrivacy;

  /**
   * Nothing in this class assigns this field, so it stays null until a subclass writes it, and
   * getClick returns it as it is.
   */
  @Bindable
  protected LoginActivity.LoginClickHandler mClickHandler;

  /**
   * Follows the same pattern as the click handler: null until a subclass assigns it, and read back
   * unchanged by getViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLogin1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetVerificationCode,
      CardView cardView,
      EditText editPhone,
      ImageView ivAvatar,
      ImageView ivBack,
      ImageView ivBg,
      Space marginspacer,
      AppCompatCheckBox tipsCheck,
      TextView tvLoginMessage,
      TextView tvLoginServicePrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.cardView = cardView;
    this.editPhone = editPhone;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.marginspacer = marginspacer;
    this.tipsCheck = tipsCheck;
    this.tvLoginMessage = tvLoginMessage;
    this.tvLoginServicePrivacy = tvLoginServicePrivacy;
  }

  /**
   * Abstract so that the concrete binding decides how a new handler reaches the views; the
   * Nullable annotation allows clearing it with null.
   */
  public abstract void setClick(@Nullable LoginActivity.LoginClickHandler click);

  @Nullable
  public LoginActivity.LoginClickHandler getClick() {
    return mClickHandler;
  }

  /**
   * Like setClick, this is implemented by the concrete binding and accepts null; getViewModel then
   * returns whatever the subclass stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The views in activity_login1 must match the ten fields above in type, or the concrete
    // binding's casts fail when building the instance.
    return ViewDataBinding.<ActivityLogin1Binding>inflateInternal(inflater, R.layout.activity_login1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogin1Binding>inflateInternal(inflater, R.layout.activity_login1, null, false, component);
  }

  public static ActivityLogin1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogin1Binding)bind(component, view, R.layout.activity_login1);
  }
}
