/*
 * Declares the typed handle for the question-feedback layout: five non-null view references, one
 * bindable click-listener variable, and static factories that either inflate
 * R.layout.fragment_question_feedback or bind an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the concrete subclass chosen
 * there fills the view fields through the protected constructor. The listener is read through
 * getClickListener and written through the abstract setClickListener, so callers should use the
 * setter for the change to reach the views.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.QuestionFeedbackFragment.QuestionFeedbackClickListener;

public abstract class FragmentQuestionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyImgView;

  @NonNull
  public final AppCompatEditText feedBackDes;

  @NonNull
  public final RecyclerView picturesToBeSubmittedList;

  @NonNull
  public final TextView questionSubmit;

  @NonNull
  public final RecyclerView questionTypeList;

  /**
   * Holds the listener last passed to setClickListener; it is null until then, and the subclass
   * reads it when wiring click handlers.
   */
  @Bindable
  protected QuestionFeedbackClickListener mClickListener;

  protected FragmentQuestionFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyImgView, AppCompatEditText feedBackDes,
      RecyclerView picturesToBeSubmittedList, TextView questionSubmit,
      RecyclerView questionTypeList) {
    // The base constructor takes the root and local field count first; the view fields are final,
    // so each is assigned here once and stays fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImgView = emptyImgView;
    this.feedBackDes = feedBackDes;
    this.picturesToBeSubmittedList = picturesToBeSubmittedList;
    this.questionSubmit = questionSubmit;
    this.questionTypeList = questionTypeList;
  }

  public static FragmentQuestionFeedbackBinding fromView(@NonNull View view) {
    // Uses the app-wide default binding component; the view is expected to be the root of an
    // inflated fragment_question_feedback, since bind is asked for that layout.
    return fromViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionFeedbackBinding fromViewComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The result of bind is cast to this type, which holds when the view comes from
    // fragment_question_feedback.
    return (FragmentQuestionFeedbackBinding)bind(_bindingComponent, view, R.layout.fragment_question_feedback);
  }

  @NonNull
  public static FragmentQuestionFeedbackBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuestionFeedbackBinding fromInflaterRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual fragment path: root supplies the layout params, and attachToRoot decides whether
    // the inflated tree is also added to it.
    return fromInflaterRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionFeedbackBinding fromInflaterRootComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (FragmentQuestionFeedbackBinding)inflateInternal(inflater, R.layout.fragment_question_feedback, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentQuestionFeedbackBinding fromInflaterComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null parent with false inflates a detached tree whose root layout params are not resolved
    // against any parent, leaving placement to the caller.
    return (FragmentQuestionFeedbackBinding)inflateInternal(inflater, R.layout.fragment_question_feedback, null, false, _bindingComponent);
  }

  @Nullable
  public QuestionFeedbackClickListener getClickListener() {
    // Returns null until a listener has been set, or after null was set.
    return mClickListener;
  }

  /**
   * @param clickListener of type com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.QuestionFeedbackFragment.QuestionFeedbackClickListener
   */
  public abstract void setClickListener(@Nullable QuestionFeedbackClickListener clickListener);
}
