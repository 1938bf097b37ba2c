/*
 * Exposes a RecyclerView from the dialog_select_game_list layout through a binding, and the
 * constructor stores the view it receives as gameList. The inflate overloads build a new tree and
 * the bind overloads wrap an existing root. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for dialog_select_game_list.xml: the list of games an account can be bound to.
 */
public abstract class DialogSelectGameListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes the view mapped from R.id.game_list.
   */
  @NonNull
  public final RecyclerView gameList;

  /**
   * Subclasses pass the RecyclerView after the base arguments.
   */
  protected DialogSelectGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameList = gameList;
  }

  @NonNull
  public static DialogSelectGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGameListBinding>inflateInternal(inflater, R.layout.dialog_select_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<DialogSelectGameListBinding>inflateInternal(inflater, R.layout.dialog_select_game_list, null, false, component);
  }

  public static DialogSelectGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_select_game_list tree for the cast to this type to
    // hold.
    return (DialogSelectGameListBinding)bind(component, view, R.layout.dialog_select_game_list);
  }
}
