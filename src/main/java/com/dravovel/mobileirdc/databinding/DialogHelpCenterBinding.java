/*
 * Declares the typed handles of the dialog_help_center layout (a close image, a content
 * FrameLayout and a tab RecyclerView) and a bindable click listener, and provides static
 * factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or the base
 * bind for R.layout.dialog_help_center, which yield the concrete subclass. The shorter overloads
 * supply DataBindingUtil's default component. Subclasses implement setClickEventListener to store
 * the listener and trigger a rebind.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.HelpCenterDialog;

public abstract class DialogHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final FrameLayout helpContent;
    @NonNull
    public final RecyclerView helpTabList;
  @Bindable
  protected HelpCenterDialog.OnClickViewEventListener mClickEventListener;

  /**
   * The views arrive already located by the subclass; _localFieldCount counts the observable
   * fields being watched.
   */
  protected DialogHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout helpContent, RecyclerView helpTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.helpContent = helpContent;
    this.helpTabList = helpTabList;
  }

  public abstract void setClickEventListener(
      @Nullable HelpCenterDialog.OnClickViewEventListener clickEventListener);

  @Nullable
  public HelpCenterDialog.OnClickViewEventListener getClickEventListener() {
    return mClickEventListener;
  }

  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting tree starts out detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params for the inflated
    // root.
    return ViewDataBinding.<DialogHelpCenterBinding>inflateInternal(inflater, R.layout.dialog_help_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHelpCenterBinding>inflateInternal(inflater, R.layout.dialog_help_center, null, false, component);
  }

  public static DialogHelpCenterBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHelpCenterBinding)bind(component, view, R.layout.dialog_help_center);
  }
}
