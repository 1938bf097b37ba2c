/*
 * Exposes the RecyclerView of the activity_game_type layout as a final field, set once by the
 * protected constructor. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent(). They pass R.layout.activity_game_type to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind, casting the result of the latter.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravovel.mobileirdc.R;

/**
 * Binding for activity_game_type.xml: the list of games.
 */
public abstract class ActivityGameTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGameType;

  /**
   * A subclass supplies the RecyclerView; super records the component, root and field count before
   * the field is assigned.
   */
  protected ActivityGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGameType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGameType = rvGameType;
  }

  @NonNull
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameTypeBinding>inflateInternal(inflater, R.layout.activity_game_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameTypeBinding>inflateInternal(inflater, R.layout.activity_game_type, null, false, component);
  }

  public static ActivityGameTypeBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameTypeBinding)bind(component, view, R.layout.activity_game_type);
  }
}
