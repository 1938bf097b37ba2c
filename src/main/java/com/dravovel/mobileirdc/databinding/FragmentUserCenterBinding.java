/*
 * Typed handle for the fragment_user_center layout, giving code direct, non-null references to its
 * views and three bindable variables: a click handler, a user-center view model and an app-wide
 * view model. Static factories inflate the layout or wrap an existing view, each ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_user_center. The concrete
 * subclass returned there fills every view field through the protected constructor. Variables are
 * read through plain getters but written through abstract setters, so the subclass decides how a
 * new value reaches the views, and callers should set them through those setters.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.event.AppViewModel;
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.UserCenterClickHandler;
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel;
import com.dravovel.mobileirdc.ui.view.NoPaddingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  /**
   * The view references are final and marked non-null, fixed at construction; code that shows or
   * hides parts of the screen changes these views' state rather than replacing them.
   */
  @NonNull
  public final FrameLayout buttonLayoutInfo;

  @NonNull
  public final ConstraintLayout cardViewBottom;

  @NonNull
  public final CardView cardViewMemberPrivilege;

  /**
   * A ConstraintLayout Guideline draws no content of its own and serves as an anchor that other
   * constrained views are positioned against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewAdvertisingSpace;

  @NonNull
  public final ImageView imageViewVipUser;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopMessage;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so code setting the avatar works with
   * that ImageView subclass.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout layoutAdvert;

  @NonNull
  public final CardView layoutAdvertisingSpace;

  @NonNull
  public final ConstraintLayout layoutFloatTimeout;

  @NonNull
  public final LinearLayout layoutHelpCenter;

  @NonNull
  public final LinearLayout layoutMall;

  @NonNull
  public final ConstraintLayout layoutMemberPrivilege;

  @NonNull
  public final ConstraintLayout layoutMemberPrivilegeVip;

  @NonNull
  public final LinearLayout layoutMyWallet;

  @NonNull
  public final ConstraintLayout layoutOftenPlayGames;

  @NonNull
  public final LinearLayout layoutPayCenter;

  @NonNull
  public final LinearLayout layoutPayOrder;

  @NonNull
  public final LinearLayout layoutRedemptionCode1;

  @NonNull
  public final LinearLayout layoutSecondsIntoASmallReminder;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout layoutSystemSetting;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  /**
   * Needs a layout manager and adapter from the owning code before it shows any rows; the binding
   * supplies only the reference.
   */
  @NonNull
  public final RecyclerView recyclerViewOftenPlay;

  @NonNull
  public final RelativeLayout rlMessageRight;

  @NonNull
  public final ImageView secondsIntoASmallReminderIcon;

  @NonNull
  public final TextView textUserPlayTime;

  @NonNull
  public final TextView textVipUserButton;

  @NonNull
  public final TextView textVipUserMessage;

  @NonNull
  public final TextView textViewOftenPlayTitle;

  /**
   * Typed as the project's NoPaddingTextView rather than a plain TextView, so callers get that
   * class's API.
   */
  @NonNull
  public final NoPaddingTextView tvFloatTimeout;

  @NonNull
  public final TextView tvMemberPrivilegeRightText;

  @NonNull
  public final TextView tvVipTag;

  /**
   * The bindable variables start null and are written by the subclass's setter implementations;
   * the getters return the stored reference.
   */
  @Bindable
  protected UserCenterClickHandler mUserCenterListener;

  @Bindable
  protected UserCenterViewModel mUserCenterViewModel;

  @Bindable
  protected AppViewModel mAppViewModel;

  /**
   * Parameters follow the field order; since many share a type, passing views in another order
   * would compile yet put them in the wrong fields.
   */
  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonLayoutInfo, ConstraintLayout cardViewBottom,
      CardView cardViewMemberPrivilege, Guideline guideline, ImageView imageViewAdvertisingSpace,
      ImageView imageviewVipUser, ImageView ivTopBg, ImageView ivTopMessage,
      CircleImageView ivUserAvatar, LinearLayout layoutAdvert, CardView layoutAdvertisingSpace,
      ConstraintLayout layoutFloatTimeout, LinearLayout layoutHelpCenter, LinearLayout layoutMall,
      ConstraintLayout layoutMemberPrivilege, ConstraintLayout layoutMemberPrivilegeVip,
      LinearLayout layoutMyWallet, ConstraintLayout layoutOftenPlayGames,
      LinearLayout layoutPayCenter, LinearLayout layoutPayOrder, LinearLayout layoutRedemptionCode1,
      LinearLayout layoutSecondsIntoASmallReminder, LinearLayout layoutSign,
      LinearLayout layoutSystemSetting, ConstraintLayout layoutUserInfo,
      RecyclerView recyclerViewOftenPlay, RelativeLayout rlMessageRight,
      ImageView secondsIntoASmallReminderIcon, TextView textUserPlayTime,
      TextView textVipUserButton, TextView textVipUserMessage, TextView textviewOftenPlayTitle,
      NoPaddingTextView tvFloatTimeout, TextView tvMemberPrivilegeRightText, TextView tvVipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayoutInfo = buttonLayoutInfo;
    this.cardViewBottom = cardViewBottom;
    this.cardViewMemberPrivilege = cardViewMemberPrivilege;
    this.guideline = guideline;
    this.imageViewAdvertisingSpace = imageViewAdvertisingSpace;
    // The parameter spelled imageviewVipUser fills imageViewVipUser; the two names differ only in
    // letter case.
    this.imageViewVipUser = imageviewVipUser;
    this.ivTopBg = ivTopBg;
    this.ivTopMessage = ivTopMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutAdvert = layoutAdvert;
    this.layoutAdvertisingSpace = layoutAdvertisingSpace;
    this.layoutFloatTimeout = layoutFloatTimeout;
    this.layoutHelpCenter = layoutHelpCenter;
    this.layoutMall = layoutMall;
    this.layoutMemberPrivilege = layoutMemberPrivilege;
    this.layoutMemberPrivilegeVip = layoutMemberPrivilegeVip;
    this.layoutMyWallet = layoutMyWallet;
    this.layoutOftenPlayGames = layoutOftenPlayGames;
    this.layoutPayCenter = layoutPayCenter;
    this.layoutPayOrder = layoutPayOrder;
    this.layoutRedemptionCode1 = layoutRedemptionCode1;
    this.layoutSecondsIntoASmallReminder = layoutSecondsIntoASmallReminder;
    this.layoutSign = layoutSign;
    this.layoutSystemSetting = layoutSystemSetting;
    this.layoutUserInfo = layoutUserInfo;
    this.recyclerViewOftenPlay = recyclerViewOftenPlay;
    this.rlMessageRight = rlMessageRight;
    this.secondsIntoASmallReminderIcon = secondsIntoASmallReminderIcon;
    this.textUserPlayTime = textUserPlayTime;
    this.textVipUserButton = textVipUserButton;
    this.textVipUserMessage = textVipUserMessage;
    // Likewise textviewOftenPlayTitle fills textViewOftenPlayTitle.
    this.textViewOftenPlayTitle = textviewOftenPlayTitle;
    this.tvFloatTimeout = tvFloatTimeout;
    this.tvMemberPrivilegeRightText = tvMemberPrivilegeRightText;
    this.tvVipTag = tvVipTag;
  }

  public static FragmentUserCenterBinding fromView(@NonNull View view) {
    // Uses the default binding component; the view is expected to be the root of an inflated
    // fragment_user_center, since bind is asked for that layout.
    return fromViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding fromViewComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The result of bind is cast to this type, which holds when the view comes from
    // fragment_user_center.
    return (FragmentUserCenterBinding)bind(_bindingComponent, view, R.layout.fragment_user_center);
  }

  @NonNull
  public static FragmentUserCenterBinding fromInflater(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return fromInflaterComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserCenterBinding fromInflaterRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual fragment path: root supplies the layout params, and attachToRoot decides whether
    // the tree is also added to it.
    return fromInflaterRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding fromInflaterRootComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Passes the caller's component through instead of the default one.
    return (FragmentUserCenterBinding)inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding fromInflaterComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent means the root's layout params are not resolved against any container.
    return (FragmentUserCenterBinding)inflateInternal(inflater, R.layout.fragment_user_center, null, false, _bindingComponent);
  }

  @Nullable
  public AppViewModel getAppViewModel() {
    // Null until setAppViewModel has been called with a value.
    return mAppViewModel;
  }

  @Nullable
  public UserCenterClickHandler getUserCenterListener() {
    // Null until setUserCenterListener has been called with a value.
    return mUserCenterListener;
  }

  @Nullable
  public UserCenterViewModel getUserCenterViewModel() {
    // Null until setUserCenterViewModel has been called with a value.
    return mUserCenterViewModel;
  }

  /**
   * @param appViewModel of type com.dravovel.mobileirdc.event.AppViewModel
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  /**
   * @param userCenterListener of type com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment.UserCenterClickHandler
   */
  public abstract void setUserCenterListener(
      @Nullable UserCenterClickHandler userCenterListener);

  /**
   * @param userCenterViewModel of type com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterViewModel
   */
  public abstract void setUserCenterViewModel(@Nullable UserCenterViewModel userCenterViewModel);
}
