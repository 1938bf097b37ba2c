/*
 * Exposes the collection screen's views as public final fields: the toolbar, the game and room tab
 * labels, their indicator views and the pager. It also keeps the TabClickHandler that the back
 * button and the tabs report to. The handler is written only through the abstract setClickProxy,
 * so the subclass can flag the change and request a rebind. getClickProxy returns whatever was
 * last set, and null before the first set. Static factories inflate activity_collect_new or attach
 * to a view from it, forwarding the default component from DataBindingUtil when none is given.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity;

/**
 * Binding for the collection screen: the game/room tabs, their indicators and the pager.
 */
public abstract class ActivityCollectNewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTabCollectGame;

  @NonNull
  public final TextView tvTabCollectRoom;

  @NonNull
  public final ViewPager viewPagerCollect;

  @NonNull
  public final View viewTabCollectGame;

  @NonNull
  public final View viewTabCollectRoom;

  @Bindable
  protected CollectGameAndRoomActivity.TabClickHandler mClickProxy;

  /**
   * The subclass passes each view from its array slot in this parameter order.
   */
  protected ActivityCollectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView tvTabCollectGame,
      TextView tvTabCollectRoom,
      ViewPager viewPagerCollect,
      View viewTabCollectGame,
      View viewTabCollectRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTabCollectGame = tvTabCollectGame;
    this.tvTabCollectRoom = tvTabCollectRoom;
    this.viewPagerCollect = viewPagerCollect;
    this.viewTabCollectGame = viewTabCollectGame;
    this.viewTabCollectRoom = viewTabCollectRoom;
  }

  /**
   * ActivityCollectNewBindingImpl stores the handler and requests a rebind; passing null makes the
   * back and tab clicks do nothing.
   */
  public abstract void setClickProxy(@Nullable CollectGameAndRoomActivity.TabClickHandler clickProxy);

  @Nullable
  public CollectGameAndRoomActivity.TabClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectNewBinding>inflateInternal(inflater, R.layout.activity_collect_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectNewBinding>inflateInternal(inflater, R.layout.activity_collect_new, null, false, component);
  }

  /**
   * view must come from activity_collect_new, because its layout id selects the binding that is
   * cast to this type.
   */
  public static ActivityCollectNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectNewBinding)bind(component, view, R.layout.activity_collect_new);
  }
}
