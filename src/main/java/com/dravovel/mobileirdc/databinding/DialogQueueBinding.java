/*
 * Wraps the dialog_queue layout and exposes its one id-marked child as a typed QueueDialogLayout
 * field. Callers get it by inflating the layout or by binding a view already inflated from it.
 * Both routes pass R.layout.dialog_queue to ViewDataBinding.inflateInternal or bind, and overloads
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
import com.dravovel.mobileirdc.ui.view.QueueDialogLayout;

/**
 * Binding for dialog_queue.xml: the queue dialog's content, a QueueDialogLayout.
 */
public abstract class DialogQueueBinding extends ViewDataBinding {
  /**
   * A custom view; this binding only holds it and sets nothing on it.
   */
  @NonNull
  public final QueueDialogLayout queueDialogLayout;

  protected DialogQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QueueDialogLayout queueDialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queueDialogLayout = queueDialogLayout;
  }

  @NonNull
  public static DialogQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogQueueBinding>inflateInternal(inflater, R.layout.dialog_queue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root stays detached until the caller adds it.
    return ViewDataBinding.<DialogQueueBinding>inflateInternal(inflater, R.layout.dialog_queue, null, false, component);
  }

  public static DialogQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // View must come from dialog_queue, as the lookup is keyed by that id and the result is cast
    // to this type.
    return (DialogQueueBinding)bind(component, view, R.layout.dialog_queue);
  }
}
