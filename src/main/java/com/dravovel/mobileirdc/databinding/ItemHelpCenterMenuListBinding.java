/*
 * Declares the typed holder for one help-center menu row. The holder exposes no view fields and
 * carries one bindable GameHelpMenuItem. The static inflate and bind methods all resolve to
 * R.layout.item_help_center_menu_list, defaulting the component to
 * DataBindingUtil.getDefaultComponent() when none is given. setHelpMenuBean is abstract;
 * ItemHelpCenterMenuListBindingImpl implements it to store the item and schedule the rebind.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.GameHelpMenuItem;

public abstract class ItemHelpCenterMenuListBinding extends ViewDataBinding {
  /**
   * This field may be null; ItemHelpCenterMenuListBindingImpl then binds a null title.
   */
  @Bindable
  protected GameHelpMenuItem helpMenuBean;

  /**
   * No view references are passed because the layout's only view is its root, which is reached
   * through getRoot().
   */
  protected ItemHelpCenterMenuListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHelpMenuBean(@Nullable GameHelpMenuItem helpMenuBean);

  @Nullable
  public GameHelpMenuItem getHelpMenuBean() {
    return helpMenuBean;
  }

  @NonNull
  public static ItemHelpCenterMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpCenterMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.<ItemHelpCenterMenuListBinding>inflateInternal(inflater, R.layout.item_help_center_menu_list, null, false, component);
  }

  @NonNull
  public static ItemHelpCenterMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpCenterMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpCenterMenuListBinding>inflateInternal(inflater, R.layout.item_help_center_menu_list, root, attachToRoot, component);
  }

  public static ItemHelpCenterMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpCenterMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_help_center_menu_list, as the cast assumes that layout's
    // binding type.
    return (ItemHelpCenterMenuListBinding)bind(component, view, R.layout.item_help_center_menu_list);
  }
}
