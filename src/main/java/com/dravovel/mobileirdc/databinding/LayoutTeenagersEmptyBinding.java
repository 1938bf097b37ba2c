/*
 * Exposes the two TextViews of layout_teenagers_empty as final fields and creates bindings for
 * that layout. The protected constructor takes both views from a concrete subclass. The inflate
 * overloads build the view and its binding through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from the layout; the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for layout_teenagers_empty.xml: the page shown while teenager mode is on, with its close and change-password buttons.
 */
public abstract class LayoutTeenagersEmptyBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, so callers can hold on to it for the life of the binding.
   */
  @NonNull
  public final TextView teenagersChangePassword;

  @NonNull
  public final TextView teenagersClose;

  /**
   * The order of the two TextView arguments matters: the first becomes teenagersChangePassword and
   * the second teenagersClose.
   */
  protected LayoutTeenagersEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView teenagersChangePassword,
      TextView teenagersClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagersChangePassword = teenagersChangePassword;
    this.teenagersClose = teenagersClose;
  }

  @NonNull
  public static LayoutTeenagersEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTeenagersEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTeenagersEmptyBinding>inflateInternal(inflater, R.layout.layout_teenagers_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeenagersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTeenagersEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTeenagersEmptyBinding>inflateInternal(inflater, R.layout.layout_teenagers_empty, null, false, component);
  }

  public static LayoutTeenagersEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeenagersEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if bind yields this binding type for R.layout.layout_teenagers_empty.
    return (LayoutTeenagersEmptyBinding)bind(component, view, R.layout.layout_teenagers_empty);
  }
}
