/*
 * Gives typed access to five views of the dialog_multi_image_word layout and to a click-handler
 * variable, and offers static entry points that inflate or bind that layout. The overloads without
 * a component pass DataBindingUtil's default component to the overloads marked deprecated. Those
 * overloads call ViewDataBinding.inflateInternal or bind with the layout id and cast the result.
 * The subclass finds the views, hands them to the constructor and implements setClickHandler,
 * which writes the field that getClickHandler reads.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.dialog.CommonMultiDialog;

/**
 * Binding for the common image-and-text dialog and its click handler.
 */
public abstract class DialogMultiImageWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMultiCancelTv;

  @NonNull
  public final ImageView dialogMultiIv;

  @NonNull
  public final TextView dialogMultiMessageTv;

  @NonNull
  public final CardView dialogMultiSuccessCv;

  @NonNull
  public final TextView dialogMultiSuccessTv;

  /**
   * The subclass's click callbacks read this handler when a click happens. A null handler turns
   * taps on the cancel and confirm labels into no-ops.
   */
  @Bindable
  protected CommonMultiDialog.ClickHandler mClickHandler;

  /**
   * Stores views that the subclass has already located in its bindings array. Each final field is
   * assigned once here and never changes afterwards.
   */
  protected DialogMultiImageWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogMultiCancelTv,
      ImageView dialogMultiIv,
      TextView dialogMultiMessageTv,
      CardView dialogMultiSuccessCv,
      TextView dialogMultiSuccessTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMultiCancelTv = dialogMultiCancelTv;
    this.dialogMultiIv = dialogMultiIv;
    this.dialogMultiMessageTv = dialogMultiMessageTv;
    this.dialogMultiSuccessCv = dialogMultiSuccessCv;
    this.dialogMultiSuccessTv = dialogMultiSuccessTv;
  }

  /**
   * The implementation stores the handler, marks it dirty, notifies observers of the property and
   * schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable CommonMultiDialog.ClickHandler clickHandler);

  @Nullable
  public CommonMultiDialog.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static DialogMultiImageWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiImageWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiImageWordBinding>inflateInternal(inflater, R.layout.dialog_multi_image_word, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultiImageWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiImageWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiImageWordBinding>inflateInternal(inflater, R.layout.dialog_multi_image_word, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one. The result is cast
   * to this type because the call names dialog_multi_image_word.
   */
  public static DialogMultiImageWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiImageWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMultiImageWordBinding)bind(component, view, R.layout.dialog_multi_image_word);
  }
}
