/*
 * Typed binding for the server selection layout. It exposes the confirm container, the close icon
 * and the RecyclerView, and has no bindable variables, so any listener or adapter must be set on
 * these fields directly. The static inflate and bind factories load
 * R.layout.dialog_mobile_game_server_select, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravovel.mobileirdc.R;

/**
 * Binding for the mobile-game server selection sheet: close button, server list and confirm.
 */
public abstract class DialogMobileGameServerSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * This binding sets nothing on the list; its adapter comes from the code that holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is confirm container, close icon, list; the Impl's casts must match it.
   */
  protected DialogMobileGameServerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flConfirm,
      ImageView ivClose,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flConfirm = flConfirm;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogMobileGameServerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobileGameServerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the one below with the server select layout id.
    return ViewDataBinding.<DialogMobileGameServerSelectBinding>inflateInternal(inflater, R.layout.dialog_mobile_game_server_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMobileGameServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobileGameServerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<DialogMobileGameServerSelectBinding>inflateInternal(inflater, R.layout.dialog_mobile_game_server_select, null, false, component);
  }

  public static DialogMobileGameServerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMobileGameServerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_mobile_game_server_select, since the
    // layout id picks the binding class.
    return (DialogMobileGameServerSelectBinding)bind(component, view, R.layout.dialog_mobile_game_server_select);
  }
}
