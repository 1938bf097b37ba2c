/*
 * Abstract binding for the web page layout. It holds five views as public final fields set by a
 * subclass constructor, plus one bindable variable, the ToolbarData that supplies the toolbar
 * title. Subclasses implement setToolbarData to store the value and schedule a rebind, and
 * getToolbarData reads the stored field. The static inflate and bind methods reach the subclass
 * through the data binding runtime with R.layout.activity_web.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.ToolbarData;

/**
 * Binding for the web page screen: the toolbar above the web view host and the toolbar data.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only by the subclass setter. It stays null until setToolbarData is called, and
   * executeBindings treats null as having no title.
   */
  @Bindable
  protected ToolbarData mToolbarData;

  /**
   * rootLayout is the top view itself, and the other four views are found inside it. Each
   * parameter is stored in its field unchanged.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      Toolbar toolbar,
      ImageView toolbarBack,
      FrameLayout toolbarLayout,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the value in mToolbarData, mark it dirty and request a rebind, so the
   * view updates in a later pass rather than within this call.
   */
  public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

  @Nullable
  public ToolbarData getToolbarData() {
    return mToolbarData;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
