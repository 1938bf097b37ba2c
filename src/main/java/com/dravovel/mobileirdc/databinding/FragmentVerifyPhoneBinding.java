/*
 * Declares the typed view holder for the verify-phone fragment layout. Eleven non-null public
 * fields expose that layout's views. The static inflate and bind methods build an instance either
 * by inflating R.layout.fragment_verify_phone or by wrapping a view that is already inflated.
 * Every overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated sibling, so every path ends in inflateInternal or bind with the same
 * layout id. FragmentVerifyPhoneBindingImpl supplies the constructor arguments and does the
 * rebinding work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPhoneLogin;

  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageBindPhone;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final TextView textCodeErrorState;

  @NonNull
  public final TextView textCodeState;

  @NonNull
  public final TextView textPhoneErrorState;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewTopBg;

  /**
   * Only stores the view references it is handed, after forwarding the binding component, root and
   * _localFieldCount to ViewDataBinding; FragmentVerifyPhoneBindingImpl passes 0 for the count.
   */
  protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPhoneLogin, ConstraintLayout dialogRootLayout, EditText editCode,
      EditText editPhone, ImageView imageBindPhone, ConstraintLayout layoutCode,
      TextView textCodeErrorState, TextView textCodeState, TextView textPhoneErrorState,
      TextView textTitle, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhoneLogin = btnPhoneLogin;
    this.dialogRootLayout = dialogRootLayout;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imageBindPhone = imageBindPhone;
    this.layoutCode = layoutCode;
    this.textCodeErrorState = textCodeErrorState;
    this.textCodeState = textCodeState;
    this.textPhoneErrorState = textPhoneErrorState;
    this.textTitle = textTitle;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the no-parent path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup; LayoutInflater also applies no parent layout params in that case.
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other overloads; root and attachToRoot go unchanged to
    // inflateInternal.
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
  }

  public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_verify_phone, because the cast assumes the base bind
    // returns this binding type for that layout id.
    return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
