/*
 * Holds references to the views of the game evaluation detail layout and a bindable click handler
 * for GameEvaluateDetailActivity. A subclass builds the binding: it passes each view to the
 * protected constructor, which stores them in final fields, and it implements setClick, while
 * getClick just reads the protected click field. The static inflate and bind methods resolve the
 * default component when none is given. They funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_game_evaluate.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.game.GameEvaluateDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding for the game evaluation detail screen: its views and the click handler.
 */
public abstract class ActivityGameEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final View actionArea;

  @NonNull
  public final AppCompatImageView ivEvaluateEnterArea;

  @NonNull
  public final ImageView ivGameEvaluateEssence;

  @NonNull
  public final AppCompatImageView ivAction;

  /**
   * ivStar1 to ivStar5 share the ImageView type, so nothing but parameter position keeps them
   * apart when the constructor is called.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout layoutGameEvaluateBottom;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayoutCompat noRelevantReplyListArea;

  @NonNull
  public final RecyclerView relevantReplyList;

  @NonNull
  public final AppCompatTextView relevantReplyListTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvGameEvaluate;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPlayTime;

  @NonNull
  public final View viewDive;

  @NonNull
  public final TextView vipTag;

  @Bindable
  protected GameEvaluateDetailActivity.ClickHandler click;

  /**
   * Parameters are positional and many share a type (ImageView, TextView, AppCompatTextView). A
   * call that swaps two of them still compiles but wires the wrong view into a field, so the
   * caller must follow this exact order.
   */
  protected ActivityGameEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionArea,
      AppCompatImageView ivEvaluateEnterArea,
      ImageView ivGameEvaluateEssence,
      AppCompatImageView ivAction,
      ImageView ivStar1,
      ImageView ivStar2,
      ImageView ivStar3,
      ImageView ivStar4,
      ImageView ivStar5,
      RoundedImageView ivUserAvatar,
      ConstraintLayout layoutGameEvaluateBottom,
      LinearLayout layoutStar,
      NestedScrollView nestedScrollView,
      LinearLayoutCompat noRelevantReplyListArea,
      RecyclerView relevantReplyList,
      AppCompatTextView relevantReplyListTitle,
      Toolbar toolbar,
      ImageView ivBack,
      TextView toolbarTitle,
      TextView tvEvaluateTime,
      TextView tvGameEvaluate,
      AppCompatTextView tvLikeCount,
      TextView tvUserName,
      TextView tvUserPlayTime,
      View viewDive,
      TextView vipTag) {
    // Must come before the assignments, since Java requires the superclass constructor first; it
    // records the component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionArea = actionArea;
    this.ivEvaluateEnterArea = ivEvaluateEnterArea;
    this.ivGameEvaluateEssence = ivGameEvaluateEssence;
    this.ivAction = ivAction;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutGameEvaluateBottom = layoutGameEvaluateBottom;
    this.layoutStar = layoutStar;
    this.nestedScrollView = nestedScrollView;
    this.noRelevantReplyListArea = noRelevantReplyListArea;
    this.relevantReplyList = relevantReplyList;
    this.relevantReplyListTitle = relevantReplyListTitle;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.toolbarTitle = toolbarTitle;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvGameEvaluate = tvGameEvaluate;
    this.tvLikeCount = tvLikeCount;
    this.tvUserName = tvUserName;
    this.tvUserPlayTime = tvUserPlayTime;
    this.viewDive = viewDive;
    this.vipTag = vipTag;
  }

  /**
   * The method is abstract, so how a new handler is stored and applied is left to the subclass;
   * null is an accepted argument.
   */
  public abstract void setClick(@Nullable GameEvaluateDetailActivity.ClickHandler click);

  @Nullable
  public GameEvaluateDetailActivity.ClickHandler getClick() {
    return click;
  }

  @NonNull
  public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up here, so callers without one still reach inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameEvaluateBinding>inflateInternal(inflater, R.layout.activity_game_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameEvaluateBinding>inflateInternal(inflater, R.layout.activity_game_evaluate, null, false, component);
  }

  public static ActivityGameEvaluateBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_game_evaluate rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameEvaluateBinding)bind(component, view, R.layout.activity_game_evaluate);
  }
}
