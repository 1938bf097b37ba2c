/*
 * Abstract binding for activity_mobileirdc, the layout holding a MySurfaceViewRenderer, a
 * TencentGameView and two insufficient-balance views. The protected constructor receives those
 * four views, already located by a subclass, and keeps them in public final fields. Its parameters
 * follow the order of the fields, not the order of the layout's slot numbers. The inflate
 * overloads create the layout through inflateInternal and the bind overloads wrap an existing
 * root, with the shorter forms filling in DataBindingUtil's default component.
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
 * Binding for activity_mobileirdc.xml: its views with ids, no variable.
 */
public abstract class ActivityMobileirdcBinding extends ViewDataBinding {
  @NonNull
  public final com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceLockView insufficientBalanceLockView;

  @NonNull
  public final com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceView insufficientBalanceView;

  @NonNull
  public final com.timmy.mylibrary.MySurfaceViewRenderer surfaceViewRenderer;

  @NonNull
  public final com.dravovel.mobileirdc.ui.activity.mobileirdc.TencentGameView tencentGameView;

  protected ActivityMobileirdcBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceLockView insufficientBalanceLockView
      , com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceView insufficientBalanceView
      , com.timmy.mylibrary.MySurfaceViewRenderer surfaceViewRenderer
      , com.dravovel.mobileirdc.ui.activity.mobileirdc.TencentGameView tencentGameView
  ) {
    // The base constructor takes only the root and counts; the views are stored here afterwards
    // and are never reassigned, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.insufficientBalanceLockView = insufficientBalanceLockView;
    this.insufficientBalanceView = insufficientBalanceView;
    this.surfaceViewRenderer = surfaceViewRenderer;
    this.tencentGameView = tencentGameView;
  }

  @NonNull
  public static ActivityMobileirdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileirdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root only when root is non-null, the same rule
    // LayoutInflater applies.
    return ViewDataBinding.<ActivityMobileirdcBinding>inflateInternal(inflater, R.layout.activity_mobileirdc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileirdcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileirdcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileirdcBinding>inflateInternal(inflater, R.layout.activity_mobileirdc, null, false, component);
  }

  public static ActivityMobileirdcBinding bind(@NonNull View view) {
    // This is the shortcut without a component argument; the deprecated overload takes the
    // component as a plain Object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileirdcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated as the root of activity_mobileirdc.
    return (ActivityMobileirdcBinding)bind(component, view, R.layout.activity_mobileirdc);
  }
}
