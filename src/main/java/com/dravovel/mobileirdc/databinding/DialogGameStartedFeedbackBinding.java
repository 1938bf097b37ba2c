/*
 * Declares the binding for dialog_game_started_feedback, exposing three views by id: the
 * clFeedbackCancelDialog container, the ivWeixinQrCode image and the tvGameStartedConfirm text
 * view. It has no bindable variables, so callers read these fields and set content or listeners on
 * the views directly. Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.dialog_game_started_feedback, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for the feedback dialog that shows the WeChat QR code.
 */
public abstract class DialogGameStartedFeedbackBinding extends ViewDataBinding {
  /**
   * Final fields assigned once in the constructor, so each keeps the view it was built with for
   * the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clFeedbackCancelDialog;

  @NonNull
  public final ImageView ivWeixinQrCode;

  @NonNull
  public final TextView tvGameStartedConfirm;

  /**
   * Argument order must match the casts of bindings[1], bindings[2] and bindings[3] in the
   * implementing constructor.
   */
  protected DialogGameStartedFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedbackCancelDialog,
      ImageView ivWeixinQrCode,
      TextView tvGameStartedConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedbackCancelDialog = clFeedbackCancelDialog;
    this.ivWeixinQrCode = ivWeixinQrCode;
    this.tvGameStartedConfirm = tvGameStartedConfirm;
  }

  @NonNull
  public static DialogGameStartedFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameStartedFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DialogGameStartedFeedbackBinding>inflateInternal(inflater, R.layout.dialog_game_started_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameStartedFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameStartedFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller places binding.getRoot() in the dialog.
    return ViewDataBinding.<DialogGameStartedFeedbackBinding>inflateInternal(inflater, R.layout.dialog_game_started_feedback, null, false, component);
  }

  public static DialogGameStartedFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameStartedFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from dialog_game_started_feedback, the id used
    // for the lookup.
    return (DialogGameStartedFeedbackBinding)bind(component, view, R.layout.dialog_game_started_feedback);
  }
}
