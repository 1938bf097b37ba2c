/*
 * Declares the typed view holder for the push-permission dialog layout. It has public fields for
 * the confirm text and the top close icon, and a bindable click-handler slot that subclasses fill
 * through setClick. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_message_push_permission. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The Impl class supplies the concrete views and the setter
 * body.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.dialog.MessagePushPermissionDialog;

/**
 * Binding for the push-permission dialog and its click handler.
 */
public abstract class DialogMessagePushPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView messagePushPermissionConfirm;

  @NonNull
  public final ImageView messagePushPermissionTopClose;

  /**
   * Null until setClick runs. The Impl's click callbacks read it when a click happens, and while
   * it is null a click does nothing.
   */
  @Bindable
  protected MessagePushPermissionDialog.PushPermissionClickHandler mClick;

  protected DialogMessagePushPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messagePushPermissionConfirm,
      ImageView messagePushPermissionTopClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagePushPermissionConfirm = messagePushPermissionConfirm;
    this.messagePushPermissionTopClose = messagePushPermissionTopClose;
  }

  /**
   * Implementations store the handler, mark its dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setClick(@Nullable MessagePushPermissionDialog.PushPermissionClickHandler click);

  @Nullable
  public MessagePushPermissionDialog.PushPermissionClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DialogMessagePushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessagePushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessagePushPermissionBinding>inflateInternal(inflater, R.layout.dialog_message_push_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessagePushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessagePushPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must place it.
    return ViewDataBinding.<DialogMessagePushPermissionBinding>inflateInternal(inflater, R.layout.dialog_message_push_permission, null, false, component);
  }

  public static DialogMessagePushPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessagePushPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast only holds for a view
    // inflated from dialog_message_push_permission.
    return (DialogMessagePushPermissionBinding)bind(component, view, R.layout.dialog_message_push_permission);
  }
}
