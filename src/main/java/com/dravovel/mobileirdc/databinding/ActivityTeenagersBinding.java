/*
 * Binding type for the teenager-mode screen, holding final references to a frame container, two
 * text views and the back image. The subclass supplies these views at construction. Static inflate
 * overloads create activity_teenagers with its binding, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument forward DataBindingUtil's default
 * component, so every path reaches ViewDataBinding with the same layout id.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for activity_teenagers.xml: the mode's state, the button that turns it on and the place of the page shown while it is on.
 */
public abstract class ActivityTeenagersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout teenagersOnContainer;

  @NonNull
  public final TextView teenagersOpen;

  @NonNull
  public final TextView teenagersState;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * The constructor's parameter order differs from the order of the subclass's id table, so the
   * subclass must pick each slot by index, not by position.
   */
  protected ActivityTeenagersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout teenagersOnContainer,
      TextView teenagersOpen,
      TextView teenagersState,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenagersOnContainer = teenagersOnContainer;
    this.teenagersOpen = teenagersOpen;
    this.teenagersState = teenagersState;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; the view is not added to it.
    return ViewDataBinding.<ActivityTeenagersBinding>inflateInternal(inflater, R.layout.activity_teenagers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached: the caller places the returned root in a hierarchy itself.
    return ViewDataBinding.<ActivityTeenagersBinding>inflateInternal(inflater, R.layout.activity_teenagers, null, false, component);
  }

  public static ActivityTeenagersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagersBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by this layout id, so the view should be the root of
    // activity_teenagers.
    return (ActivityTeenagersBinding)bind(component, view, R.layout.activity_teenagers);
  }
}
