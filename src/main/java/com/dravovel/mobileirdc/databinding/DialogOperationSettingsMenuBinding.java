/*
 * Exposes the five id-marked views of dialog_operation_settings_menu as typed final fields: a
 * LinearLayout, a RecyclerView, a FrameLayout and two text views. Callers create it by inflating
 * that layout or by attaching to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_operation_settings_menu, and the
 * library supplies the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_operation_settings_menu.xml: the menu of the in-game settings and the page beside it.
 */
public abstract class DialogOperationSettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutMenu;

  /**
   * This binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuList;

  /**
   * A plain FrameLayout; nothing here places a child in it.
   */
  @NonNull
  public final android.widget.FrameLayout settingContent;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvQuestionFeedback;

  /**
   * Parameters are in field-name order, which is not the order of the layout's ids, so the
   * subclass must match them by position.
   */
  protected DialogOperationSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutMenu,
      androidx.recyclerview.widget.RecyclerView menuList,
      android.widget.FrameLayout settingContent,
      android.widget.TextView tvClose,
      android.widget.TextView tvQuestionFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.menuList = menuList;
    this.settingContent = settingContent;
    this.tvClose = tvClose;
    this.tvQuestionFeedback = tvQuestionFeedback;
  }

  @NonNull
  public static DialogOperationSettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOperationSettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<DialogOperationSettingsMenuBinding>inflateInternal(inflater, R.layout.dialog_operation_settings_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOperationSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOperationSettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOperationSettingsMenuBinding>inflateInternal(inflater, R.layout.dialog_operation_settings_menu, null, false, component);
  }

  public static DialogOperationSettingsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOperationSettingsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, so view must have been inflated from this layout for the cast
    // to succeed.
    return (DialogOperationSettingsMenuBinding)bind(component, view, R.layout.dialog_operation_settings_menu);
  }
}
