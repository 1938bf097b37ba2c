/*
 * Ties the activity_common_problem layout to a ViewDataBinding that exposes no views and no
 * variables. Each inflate overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin. That twin
 * passes R.layout.activity_common_problem to ViewDataBinding.inflateInternal. bind follows the
 * same route through ViewDataBinding.bind and casts the result to this type.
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
 * Binding for activity_common_problem.xml. No code reads its views or sets a variable.
 */
public abstract class ActivityCommonProblemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so both overloads inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonProblemBinding>inflateInternal(inflater, R.layout.activity_common_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached: the delegate passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonProblemBinding>inflateInternal(inflater, R.layout.activity_common_problem, null, false, component);
  }

  public static ActivityCommonProblemBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonProblemBinding)bind(component, view, R.layout.activity_common_problem);
  }
}
