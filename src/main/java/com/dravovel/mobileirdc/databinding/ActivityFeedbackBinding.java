/*
 * Represents the feedback screen layout as typed, non-null view fields plus one bindable variable,
 * a FeedbackActivity.ClickHandler. The static inflate and bind methods pass the work to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass for R.layout.activity_feedback
 * and fills these fields through the protected constructor. Callers then supply the handler with
 * setClickHandler, whose body lives in the subclass.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.FeedbackActivity;

abstract public class ActivityFeedbackBinding extends ViewDataBinding {

  /**
   * getClickHandler returns this field, and the subclass reads it again when a click is
   * dispatched. It stays null until setClickHandler is called, and while it is null clicks reach
   * no handler.
   */
  @Bindable
  protected FeedbackActivity.ClickHandler clickHandler;

  @NonNull
  public final CardView btnSubmit;

  @NonNull
  public final RelativeLayout ctlSubmit;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ConstraintLayout layoutFeedbackInput;

  @NonNull
  public final RecyclerView problemRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCommonProblem;

  @NonNull
  public final TextView tvFeedbackDescription;

  @NonNull
  public final TextView tvFeedbackInputTextCount;

  /**
   * Each view argument is stored by position in the field of the same name, so a subclass must
   * pass the views in exactly this order. Both RecyclerView arguments share a type, so swapping
   * them would still compile but bind the wrong list.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSubmit, RelativeLayout ctlSubmit, EditText editFeedback,
      RecyclerView imageRecyclerView, ConstraintLayout layoutFeedbackInput,
      RecyclerView problemRecyclerView, Toolbar toolbar, ImageView toolbarBack,
      TextView toolbarTitle, TextView tvCommonProblem, TextView tvFeedbackDescription,
      TextView tvFeedbackInputTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ctlSubmit = ctlSubmit;
    this.editFeedback = editFeedback;
    this.imageRecyclerView = imageRecyclerView;
    this.layoutFeedbackInput = layoutFeedbackInput;
    this.problemRecyclerView = problemRecyclerView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvCommonProblem = tvCommonProblem;
    this.tvFeedbackDescription = tvFeedbackDescription;
    this.tvFeedbackInputTextCount = tvFeedbackInputTextCount;
  }

  /**
   * Abstract so the subclass can also mark the variable dirty and request a rebind, not only store
   * it.
   */
  public abstract void setClickHandler(@Nullable FeedbackActivity.ClickHandler clickHandler);

  @Nullable
  public FeedbackActivity.ClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the view is inflated with no parent and returned
    // detached. It uses the default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root view. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and carries no
    // parent layout params, the form used with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to a view inflated from activity_feedback, or builds one.
    // The cast assumes the view really is that layout's root.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
