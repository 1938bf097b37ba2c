/*
 * Typed access to activity_authentication_phone: one EditText, four TextViews and a toolbar back
 * ImageView. They are held as public final fields that the subclass sets once. The inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing root. The non-deprecated forms pass DataBindingUtil's default component on to the
 * deprecated ones. No @Bindable variable exists, so all reading and writing of these views goes
 * through the fields.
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
 * Binding for activity_authentication_phone.xml: the real-name step that proves the account's phone by its SMS code, or the face.
 */
public abstract class ActivityAuthenticationPhoneBinding extends ViewDataBinding {
  /**
   * The fields and constructor parameters share one alphabetical order, from CodeInput to
   * toolbarBack. The subclass must match it when it forwards its slots.
   */
  @NonNull
  public final EditText authenticationCodeInput;

  @NonNull
  public final TextView authenticationFace;

  @NonNull
  public final TextView authenticationGetCode;

  @NonNull
  public final TextView authenticationPhone;

  @NonNull
  public final TextView authenticationPhoneSubmit;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * _localFieldCount is the number of observables the binding may watch; the subclass passes 0.
   */
  protected ActivityAuthenticationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authenticationCodeInput,
      TextView authenticationFace,
      TextView authenticationGetCode,
      TextView authenticationPhone,
      TextView authenticationPhoneSubmit,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationCodeInput = authenticationCodeInput;
    this.authenticationFace = authenticationFace;
    this.authenticationGetCode = authenticationGetCode;
    this.authenticationPhone = authenticationPhone;
    this.authenticationPhoneSubmit = authenticationPhoneSubmit;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationPhoneBinding>inflateInternal(inflater, R.layout.activity_authentication_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must place it.
    return ViewDataBinding.<ActivityAuthenticationPhoneBinding>inflateInternal(inflater, R.layout.activity_authentication_phone, null, false, component);
  }

  public static ActivityAuthenticationPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding that was made for this layout id.
    return (ActivityAuthenticationPhoneBinding)bind(component, view, R.layout.activity_authentication_phone);
  }
}
