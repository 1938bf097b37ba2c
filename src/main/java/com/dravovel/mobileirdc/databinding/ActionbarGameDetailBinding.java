/*
 * Gives typed entry points for inflating actionbar_game_detail.xml or for attaching to a view
 * already inflated from it, with no view fields of its own. Each short overload fills in
 * DataBindingUtil's default component and forwards to the overload that takes a component. That
 * overload hands this layout's id to ViewDataBinding.inflateInternal or bind, which builds the
 * concrete binding.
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
 * Binding for actionbar_game_detail.xml. No code reads its views or sets a variable.
 */
public abstract class ActionbarGameDetailBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed local fields straight to
   * ViewDataBinding; ActionbarGameDetailBindingImpl passes 0 because it observes nothing.
   */
  protected ActionbarGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActionbarGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarGameDetailBinding>inflateInternal(inflater, R.layout.actionbar_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ActionbarGameDetailBinding>inflateInternal(inflater, R.layout.actionbar_game_detail, null, false, component);
  }

  public static ActionbarGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionbarGameDetailBinding)bind(component, view, R.layout.actionbar_game_detail);
  }
}
