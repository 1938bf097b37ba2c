/*
 * Declares the view fields of the item_cloud_game_buttom layout and the static ways to create a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in the library's bind with the same id, cast to this type. The
 * overloads that take no component pass DataBindingUtil's default component. The four fields are
 * final and are set once by the constructor, which a subclass calls with views it has already
 * found.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class ItemCloudGameButtomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final Space spaceBefore;

  @NonNull
  public final Space spaceAfter;

  /**
   * The parameter names differ from the fields: itemCloudGameBottomLayout goes to bottomLayout,
   * space to spaceBefore and space1 to spaceAfter. Callers must keep this order because the two
   * Space arguments share a type, so swapping them would still compile.
   */
  protected ItemCloudGameButtomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, CardView itemCloudGameBottomLayout, Space space, Space space1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.bottomLayout = itemCloudGameBottomLayout;
    this.spaceBefore = space;
    this.spaceAfter = space1;
  }

  /**
   * Creates a new tree with no parent and leaves it unattached.
   */
  @NonNull
  public static ItemCloudGameButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudGameButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCloudGameButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and root may be null.
    return ViewDataBinding.<ItemCloudGameButtomBinding>inflateInternal(inflater, R.layout.item_cloud_game_buttom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCloudGameButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudGameButtomBinding>inflateInternal(inflater, R.layout.item_cloud_game_buttom, null, false, component);
  }

  /**
   * view must be the root of an item_cloud_game_buttom layout, since that layout id is what the
   * library is asked to bind.
   */
  public static ItemCloudGameButtomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudGameButtomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCloudGameButtomBinding)bind(component, view, R.layout.item_cloud_game_buttom);
  }
}
