/*
 * Exposes the game detail layout's views as typed, non-null final fields and declares no bindable
 * variables. All view content must therefore be set by calling methods on these fields. The static
 * inflate and bind methods delegate to ViewDataBinding, which creates the concrete subclass for
 * R.layout.activity_game_detail and passes the views into the protected constructor. Fields are
 * fixed once construction ends and are never reassigned.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.view.GameDetailBottomControlView;
import com.dravovel.mobileirdc.ui.view.GameDetailTagViewLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

abstract public class ActivityGameDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView awardsImage;

  @NonNull
  public final LinearLayoutCompat awardsImageArea;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A Banner from the com.youth.banner library. This class sets none of its adapter or data; the
   * screen using the binding must supply them.
   */
  @NonNull
  public final Banner bannerGameDetail;

  @NonNull
  public final FrameLayout buttonShare;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView gameDetailAdvertisement;

  /**
   * Custom view types from com.dravovel.mobileirdc.ui.view keep their own declared types, so their
   * extra methods can be called without a cast.
   */
  @NonNull
  public final GameDetailBottomControlView gameDetailBottomControlView;

  @NonNull
  public final Button gameDetailCommentBtn;

  /**
   * Several fields use RoundedImageView from com.makeramen.roundedimageview rather than plain
   * ImageView, so its extra setters are reachable directly.
   */
  @NonNull
  public final RoundedImageView gameDetailSourceAvatar;

  @NonNull
  public final LinearLayoutCompat gameDetailSourceContainer;

  @NonNull
  public final AppCompatTextView gameDetailSourceName;

  @NonNull
  public final HorizontalScrollView gameDetailTagContainer;

  @NonNull
  public final GameDetailTagViewLayout gameDetailTagViewLayout;

  /**
   * headerLayout, collapsingToolbar and toolbar are separate fields, so a caller can reach each
   * layer of the app bar without walking the view tree.
   */
  @NonNull
  public final AppBarLayout headerLayout;

  @NonNull
  public final AppCompatTextView indicatorComment;

  @NonNull
  public final AppCompatTextView indicatorCommentCount;

  @NonNull
  public final AppCompatTextView indicatorDetails;

  @NonNull
  public final RoundedImageView ivFirstPlace;

  @NonNull
  public final ImageView ivFirstPlaceTag;

  @NonNull
  public final AppCompatImageView ivGameDetailIndicatorCommentBottom;

  @NonNull
  public final AppCompatImageView ivGameDetailIndicatorDetailsBottom;

  @NonNull
  public final RoundedImageView ivGameIcon;

  @NonNull
  public final AppCompatImageView ivGameLeaderboard;

  @NonNull
  public final AppCompatImageView ivGameLeaderboardRight;

  @NonNull
  public final RoundedImageView ivPhoneGameIcon;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final RoundedImageView ivSecondPlace;

  @NonNull
  public final ImageView ivSecondPlaceTag;

  /**
   * The five star images are distinct fields rather than an array. Code that updates them in a
   * loop must first build its own array of ivStar1 through ivStar5.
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
  public final RoundedImageView ivThirdPlace;

  @NonNull
  public final ImageView ivThirdPlaceTag;

  @NonNull
  public final ConstraintLayout layoutAddQqGroup;

  @NonNull
  public final ConstraintLayout layoutGameDetailScore;

  @NonNull
  public final ConstraintLayout layoutGameLeaderboard;

  @NonNull
  public final ConstraintLayout layoutIndicator;

  /**
   * Typed as Space, which draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView topImageView;

  @NonNull
  public final TextView tvEvaluatePercentage;

  @NonNull
  public final TextView tvEvaluateSummary;

  @NonNull
  public final TextView tvEvaluateUserCount;

  @NonNull
  public final AppCompatTextView tvGameDescription;

  @NonNull
  public final AppCompatTextView tvGameLeaderboard;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewEvaluateHorizontalDiver;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run in alphabetical order of field name and are stored by position, so the subclass
   * must pass its views in exactly this order. Many share a type, such as ImageView for the stars
   * and the place tags. A misordered call would still compile and bind the wrong view.
   */
  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView awardsImage, LinearLayoutCompat awardsImageArea, AppCompatImageView back,
      Banner bannerGameDetail, FrameLayout buttonShare, CollapsingToolbarLayout collapsingToolbar,
      AppCompatImageView gameDetailAdvertisement,
      GameDetailBottomControlView gameDetailBottomControlView, Button gameDetailCommentBtn,
      RoundedImageView gameDetailSourceAvatar, LinearLayoutCompat gameDetailSourceContainer,
      AppCompatTextView gameDetailSourceName, HorizontalScrollView gameDetailTagContainer,
      GameDetailTagViewLayout gameDetailTagViewLayout, AppBarLayout headerLayout,
      AppCompatTextView indicatorComment, AppCompatTextView indicatorCommentCount,
      AppCompatTextView indicatorDetails, RoundedImageView ivFirstPlace, ImageView ivFirstPlaceTag,
      AppCompatImageView ivGameDetailIndicatorCommentBottom,
      AppCompatImageView ivGameDetailIndicatorDetailsBottom, RoundedImageView ivGameIcon,
      AppCompatImageView ivGameLeaderboard, AppCompatImageView ivGameLeaderboardRight,
      RoundedImageView ivPhoneGameIcon, ImageView ivQq, RoundedImageView ivSecondPlace,
      ImageView ivSecondPlaceTag, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, ImageView ivStar5, RoundedImageView ivThirdPlace,
      ImageView ivThirdPlaceTag, ConstraintLayout layoutAddQqGroup,
      ConstraintLayout layoutGameDetailScore, ConstraintLayout layoutGameLeaderboard,
      ConstraintLayout layoutIndicator, Space space, Toolbar toolbar, AppCompatImageView topImageView,
      TextView tvEvaluatePercentage, TextView tvEvaluateSummary, TextView tvEvaluateUserCount,
      AppCompatTextView tvGameDescription, AppCompatTextView tvGameLeaderboard,
      AppCompatTextView tvGameName, TextView tvQq, TextView tvScore, View viewEvaluateHorizontalDiver,
      ViewPager viewPager) {
    // The local field count tells ViewDataBinding how many observable slots to track; the subclass
    // chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardsImage = awardsImage;
    this.awardsImageArea = awardsImageArea;
    this.back = back;
    this.bannerGameDetail = bannerGameDetail;
    this.buttonShare = buttonShare;
    this.collapsingToolbar = collapsingToolbar;
    this.gameDetailAdvertisement = gameDetailAdvertisement;
    this.gameDetailBottomControlView = gameDetailBottomControlView;
    this.gameDetailCommentBtn = gameDetailCommentBtn;
    this.gameDetailSourceAvatar = gameDetailSourceAvatar;
    this.gameDetailSourceContainer = gameDetailSourceContainer;
    this.gameDetailSourceName = gameDetailSourceName;
    this.gameDetailTagContainer = gameDetailTagContainer;
    this.gameDetailTagViewLayout = gameDetailTagViewLayout;
    this.headerLayout = headerLayout;
    this.indicatorComment = indicatorComment;
    this.indicatorCommentCount = indicatorCommentCount;
    this.indicatorDetails = indicatorDetails;
    this.ivFirstPlace = ivFirstPlace;
    this.ivFirstPlaceTag = ivFirstPlaceTag;
    this.ivGameDetailIndicatorCommentBottom = ivGameDetailIndicatorCommentBottom;
    this.ivGameDetailIndicatorDetailsBottom = ivGameDetailIndicatorDetailsBottom;
    this.ivGameIcon = ivGameIcon;
    this.ivGameLeaderboard = ivGameLeaderboard;
    this.ivGameLeaderboardRight = ivGameLeaderboardRight;
    this.ivPhoneGameIcon = ivPhoneGameIcon;
    this.ivQq = ivQq;
    this.ivSecondPlace = ivSecondPlace;
    this.ivSecondPlaceTag = ivSecondPlaceTag;
    // The five stars are assigned in numeric order, so each ivStarN field holds the view passed in
    // its own parameter position.
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivThirdPlace = ivThirdPlace;
    this.ivThirdPlaceTag = ivThirdPlaceTag;
    this.layoutAddQqGroup = layoutAddQqGroup;
    this.layoutGameDetailScore = layoutGameDetailScore;
    this.layoutGameLeaderboard = layoutGameLeaderboard;
    this.layoutIndicator = layoutIndicator;
    this.space = space;
    this.toolbar = toolbar;
    this.topImageView = topImageView;
    this.tvEvaluatePercentage = tvEvaluatePercentage;
    this.tvEvaluateSummary = tvEvaluateSummary;
    this.tvEvaluateUserCount = tvEvaluateUserCount;
    this.tvGameDescription = tvGameDescription;
    this.tvGameLeaderboard = tvGameLeaderboard;
    this.tvGameName = tvGameName;
    this.tvQq = tvQq;
    this.tvScore = tvScore;
    this.viewEvaluateHorizontalDiver = viewEvaluateHorizontalDiver;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and returns a detached
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When false, root only lends
    // layout params and may be null.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view carries no parent layout params.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  public static ActivityGameDetailBinding bind(@NonNull View view) {
    // Intended for a view tree already inflated from activity_game_detail, for example through
    // setContentView with that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to this view, or builds one. The cast relies on the view
    // being the root of activity_game_detail.
    return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
  }
}
