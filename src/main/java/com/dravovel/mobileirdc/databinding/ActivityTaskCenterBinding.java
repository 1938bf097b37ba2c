/*
 * Binding type for the task-center layout, holding a final reference to its RecyclerView, which
 * the subclass sets at construction. The inflate overloads create the layout with its binding, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated forms, so every path reaches
 * ViewDataBinding with activity_task_center.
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
 * Binding for activity_task_center.xml: the list of the task center.
 */
public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskCenterRv;

  /**
   * The subclass passes the list already cast from slot 1 of the array mapBindings filled, along
   * with 0 observable fields.
   */
  protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView taskCenterRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskCenterRv = taskCenterRv;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives the root no parent layout params; the caller attaches the result itself.
    return ViewDataBinding.<ActivityTaskCenterBinding>inflateInternal(inflater, R.layout.activity_task_center, null, false, component);
  }

  public static ActivityTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, so the view should be the root of
    // activity_task_center.
    return (ActivityTaskCenterBinding)bind(component, view, R.layout.activity_task_center);
  }
}
