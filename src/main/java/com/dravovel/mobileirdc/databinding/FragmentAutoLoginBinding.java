/*
 * Holds typed references to ten views of the fragment_auto_login layout. Its static factories
 * either inflate that layout or attach to a view of it that already exists. Every factory ends in
 * the data binding library, which chooses the concrete subclass and calls the protected
 * constructor with the views it found. It declares no bindable variable, so it only gives access
 * to the views.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class FragmentAutoLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpButton;

  @NonNull
  public final TextView phoneLoginButton;

  /**
   * The layout's root view. The subclass clears its tag after mapping.
   */
  @NonNull
  public final LinearLayout dialogRootLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout weixinLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CardView logoArea;

  @NonNull
  public final AppCompatCheckBox tipsCheckBox;

  @NonNull
  public final TextView privacyText;

  /**
   * Parameters arrive in the order in which the subclass casts its bindings slots, so reordering
   * them here means changing that call as well.
   */
  protected FragmentAutoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHelp, TextView btnPhoneLogin, LinearLayout dialogRootLayout,
      LinearLayout layoutQq, LinearLayout weixinLayoutFl, ImageView loginClose,
      ImageView loginLogo, CardView loginLogoArea, AppCompatCheckBox tipsCheck,
      TextView tvLoginServicePrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = btnHelp;
    this.phoneLoginButton = btnPhoneLogin;
    this.dialogRootLayout = dialogRootLayout;
    this.qqLayout = layoutQq;
    this.weixinLayout = weixinLayoutFl;
    this.closeButton = loginClose;
    this.logoImage = loginLogo;
    this.logoArea = loginLogoArea;
    this.tipsCheckBox = tipsCheck;
    this.privacyText = tvLoginServicePrivacy;
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot true, the
   * inflated root is added to the given parent.
   */
  @NonNull
  public static FragmentAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoLoginBinding>inflateInternal(inflater, R.layout.fragment_auto_login, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so no container layout parameters are applied to the root
   * view.
   */
  @NonNull
  public static FragmentAutoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoLoginBinding>inflateInternal(inflater, R.layout.fragment_auto_login, null, false, component);
  }

  /**
   * Resolves the binding for a view already inflated from this layout by its layout id. The cast
   * narrows the library's result to this type.
   */
  public static FragmentAutoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAutoLoginBinding)bind(component, view, R.layout.fragment_auto_login);
  }
}
