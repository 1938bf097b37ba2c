/*
 * Typed access to the activity_authentication layout. The inflate overloads create it through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. Three public
 * final fields expose its two EditTexts and one TextView, so callers reach them without
 * findViewById. The shorter overloads supply DataBindingUtil's default component and fall through
 * to the deprecated ones.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for activity_authentication.xml: the real-name form's views, no variable.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order, and the constructor parameters follow the same
   * order. The subclass must pass the views in this order, not in layout order.
   */
  @NonNull
  public final EditText authenticationIdCard;

  @NonNull
  public final EditText authenticationName;

  @NonNull
  public final TextView authenticationSubmit;

  /**
   * Each field is assigned once, from the view the subclass cast out of its mapBindings array.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authenticationIdCard, EditText authenticationName, TextView authenticationSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationIdCard = authenticationIdCard;
    this.authenticationName = authenticationName;
    this.authenticationSubmit = authenticationSubmit;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view is not attached to any parent, and placing it is left to
    // the caller.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  /**
   * Wraps a root inflated elsewhere and looks up or creates its binding with the default
   * component.
   */
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
