/*
 * Holds the three text views of the dialog_queue_cancel layout as typed final fields. It creates
 * itself by inflating that layout or by attaching to a view already inflated from it. All
 * factories pass R.layout.dialog_queue_cancel to ViewDataBinding.inflateInternal or bind, letting
 * the library return the concrete subclass. The overloads without a component take
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for the cancel-queue dialog: the queue message and the two buttons.
 */
public abstract class DialogQueueCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelQueue;

  @NonNull
  public final TextView btnNoCancelQueue;

  @NonNull
  public final TextView ivDialogMessage;

  /**
   * The subclass passes views by position in this order: btnCancelQueue, btnNoCancelQueue,
   * ivDialogMessage. All three are TextView, so swapping two arguments would put the wrong view
   * behind a field without any compile error.
   */
  protected DialogQueueCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelQueue,
      TextView btnNoCancelQueue,
      TextView ivDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelQueue = btnCancelQueue;
    this.btnNoCancelQueue = btnNoCancelQueue;
    this.ivDialogMessage = ivDialogMessage;
  }

  @NonNull
  public static DialogQueueCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQueueCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false keeps the view out of root, which only lends layout parameters.
    return ViewDataBinding.<DialogQueueCancelBinding>inflateInternal(inflater, R.layout.dialog_queue_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQueueCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQueueCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogQueueCancelBinding>inflateInternal(inflater, R.layout.dialog_queue_cancel, null, false, component);
  }

  public static DialogQueueCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQueueCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for a view from dialog_queue_cancel; the lookup uses that id and the result is
    // cast.
    return (DialogQueueCancelBinding)bind(component, view, R.layout.dialog_queue_cancel);
  }
}
