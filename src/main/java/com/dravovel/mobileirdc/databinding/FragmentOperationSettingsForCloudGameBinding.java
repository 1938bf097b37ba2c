/*
 * Exposes the two RecyclerViews of fragment_operation_settings_for_cloud_game as public fields and
 * provides static factories for the binding. It uses the same field names and constructor order as
 * FragmentOperationSettingsBinding but works with its own layout id. Each inflate overload without
 * a component forwards to a deprecated overload using DataBindingUtil's default component. That
 * overload passes the layout id to ViewDataBinding.inflateInternal, which inflates the layout and
 * returns the binding. The bind pair wraps a view that is already inflated.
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
 * Binding for fragment_operation_settings_for_cloud_game.xml: the operation modes and the device operation ways.
 */
public abstract class FragmentOperationSettingsForCloudGameBinding extends ViewDataBinding {
  /**
   * Non-null per the annotation and assigned only in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView equipmentOperationModeList;

  /**
   * Non-null per the annotation and assigned only in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gameOperationModeList;

  /**
   * The equipment list comes before the game list; a subclass that passes them the other way round
   * would swap the two fields.
   */
  protected FragmentOperationSettingsForCloudGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView equipmentOperationModeList,
      androidx.recyclerview.widget.RecyclerView gameOperationModeList) {
    // The observed-field count lets the base class size its table of field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentOperationModeList = equipmentOperationModeList;
    this.gameOperationModeList = gameOperationModeList;
  }

  @NonNull
  public static FragmentOperationSettingsForCloudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component before forwarding to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationSettingsForCloudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to it.
    return ViewDataBinding.<FragmentOperationSettingsForCloudGameBinding>inflateInternal(inflater, R.layout.fragment_operation_settings_for_cloud_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationSettingsForCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationSettingsForCloudGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentOperationSettingsForCloudGameBinding>inflateInternal(inflater, R.layout.fragment_operation_settings_for_cloud_game, null, false, component);
  }

  public static FragmentOperationSettingsForCloudGameBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationSettingsForCloudGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the fragment_operation_settings_for_cloud_game layout and casts the returned
    // binding to this type.
    return (FragmentOperationSettingsForCloudGameBinding)bind(component, view, R.layout.fragment_operation_settings_for_cloud_game);
  }
}
