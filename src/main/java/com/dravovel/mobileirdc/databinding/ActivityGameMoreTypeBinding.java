/*
 * Keeps the views of the more-types screen and the GameMoreTypeActivity click handler. The views
 * are a SmartRefreshLayout with its MaterialHeader, a RecyclerView, and a toolbar with a back
 * image and a title. The constructor stores each view once; a subclass implements setClick, and
 * getClick reads the protected field. The inflate and bind overloads supply the default component
 * when it is absent and end in ViewDataBinding with R.layout.activity_game_more_type.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the more-types screen: its views and the click handler.
 */
public abstract class ActivityGameMoreTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlGameMore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected GameMoreTypeActivity.ClickHandler click;

  /**
   * Every view parameter has a distinct type, so a caller that swaps two of them fails to compile
   * rather than mis-wiring a field.
   */
  protected ActivityGameMoreTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader header,
      SmartRefreshLayout refreshLayout,
      RecyclerView rlGameMore,
      Toolbar toolbar,
      ImageView ivBack,
      TextView toolbarTitle) {
    // The superclass constructor runs first, recording the component, the root and the local field
    // count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rlGameMore = rlGameMore;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setClick(@Nullable GameMoreTypeActivity.ClickHandler click);

  @Nullable
  public GameMoreTypeActivity.ClickHandler getClick() {
    return click;
  }

  @NonNull
  public static ActivityGameMoreTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMoreTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameMoreTypeBinding>inflateInternal(inflater, R.layout.activity_game_more_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameMoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegate passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameMoreTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameMoreTypeBinding>inflateInternal(inflater, R.layout.activity_game_more_type, null, false, component);
  }

  public static ActivityGameMoreTypeBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_game_more_type, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameMoreTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameMoreTypeBinding)bind(component, view, R.layout.activity_game_more_type);
  }
}
