/*
 * Exposes the close ImageView and the authenticate and teenagers TextViews of
 * dialog_authentication, and typed ways to inflate or bind that layout. The inflate overloads
 * without a component forward to deprecated ones that use DataBindingUtil's default component.
 * Those call ViewDataBinding.inflateInternal with R.layout.dialog_authentication, while bind wraps
 * an existing view of that layout and casts the result.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for the real-name authentication dialog: close, authenticate and teenager-mode buttons.
 */
public abstract class DialogAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAuthenticate;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnTeenagers;

  /**
   * The parameter order is authenticate, close, teenagers, which differs from the id order, so the
   * subclass passes array slots 2, 1 and 3 to fit it.
   */
  protected DialogAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAuthenticate,
      ImageView btnClose,
      TextView btnTeenagers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthenticate = btnAuthenticate;
    this.btnClose = btnClose;
    this.btnTeenagers = btnTeenagers;
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // lends its layout params.
    return ViewDataBinding.<DialogAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthenticationBinding>inflateInternal(inflater, R.layout.dialog_authentication, null, false, component);
  }

  /**
   * Expects a view already inflated from dialog_authentication, since bind resolves the binding by
   * that layout id.
   */
  public static DialogAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthenticationBinding)bind(component, view, R.layout.dialog_authentication);
  }
}
