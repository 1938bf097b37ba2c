/*
 * Abstract binding for fragment_game_archive that publishes three TextViews as final fields and
 * provides the static inflate and bind factories. The fields are set once in the protected
 * constructor. FragmentGameArchiveBindingImpl calls that constructor with views taken from its id
 * map in a fixed order. The factories differ only in parent, attachment and component, and those
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_game_archive.xml: the cloud save's state, its switch and its upload.
 */
public abstract class FragmentGameArchiveBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1 of the subclass's id map, the view with id tv_archive_state.
   */
  @NonNull
  public final android.widget.TextView tvArchiveState;

  /**
   * Assigned from slot 2, the view with id tv_archive_switch.
   */
  @NonNull
  public final android.widget.TextView tvArchiveSwitch;

  /**
   * Assigned from slot 3, the view with id tv_archive_upload.
   */
  @NonNull
  public final android.widget.TextView tvArchiveUpload;

  /**
   * Argument order must match the subclass's slot order: state, then switch, then upload.
   */
  protected FragmentGameArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvArchiveState,
      android.widget.TextView tvArchiveSwitch,
      android.widget.TextView tvArchiveUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArchiveState = tvArchiveState;
    this.tvArchiveSwitch = tvArchiveSwitch;
    this.tvArchiveUpload = tvArchiveUpload;
  }

  @NonNull
  public static FragmentGameArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_game_archive through the data binding library and
    // returns the binding created for its root.
    return ViewDataBinding.<FragmentGameArchiveBinding>inflateInternal(inflater, R.layout.fragment_game_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<FragmentGameArchiveBinding>inflateInternal(inflater, R.layout.fragment_game_archive, null, false, component);
  }

  public static FragmentGameArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_game_archive inflation.
    return (FragmentGameArchiveBinding)bind(component, view, R.layout.fragment_game_archive);
  }
}
