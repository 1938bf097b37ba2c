/*
 * Creates bindings for the dialog_login layout and exposes its loginContainer FrameLayout to
 * callers. The inflate overloads go through ViewDataBinding.inflateInternal, and the bind
 * overloads go through the protected bind helper. The overloads without a component use
 * DataBindingUtil's default component.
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
 * Binding for dialog_login.xml: the container of the login dialog's pages.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass from the mapped view tree; public and final, so callers can reach
   * it but cannot replace it.
   */
  @NonNull
  public final android.widget.FrameLayout loginContainer;

  /**
   * Takes the container alongside the usual component, root and observed-field count, so the view
   * is set before any caller can read it.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout loginContainer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginContainer = loginContainer;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and uses the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_login, attaching it to root only when attachToRoot
    // is true, and returns a DialogLoginBinding.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root is returned detached, with its layout params unresolved.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from dialog_login, so that loginContainer points into
    // that tree.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
