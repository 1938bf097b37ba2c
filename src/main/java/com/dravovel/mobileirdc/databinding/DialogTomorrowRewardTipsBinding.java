/*
 * Holds typed references to the views of the dialog_tomorrow_reward_tips layout and one bindable
 * close handler. Its static factories either inflate that layout or wrap a view that is already
 * inflated. Each factory calls into the data binding library, which picks the concrete subclass
 * for the layout and passes the views it finds to the protected constructor. The handler is
 * written only through the abstract setter, so the subclass decides when the close button picks it
 * up.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.TomorrowRewardTipsDialog;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.view.TomorrowRewardProgressView;

public abstract class DialogTomorrowRewardTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TomorrowRewardProgressView checkInProgress;

  @NonNull
  public final AppCompatCheckBox noticeSwitch;

  @NonNull
  public final LinearLayout tipsBackground;

  @NonNull
  public final ImageView signWhiteHalo;

  @NonNull
  public final RecyclerView rewardList;

  /**
   * getClickListener reads this field. setClickListener, which a subclass implements, writes it so
   * the new value reaches the views on the next binding pass.
   */
  @Bindable
  protected TomorrowRewardTipsDialog.CloseClickHandler mClickListener;

  /**
   * Each view argument is stored in the public field with the same role, and _localFieldCount goes
   * to the base class unchanged.
   */
  protected DialogTomorrowRewardTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView days, ImageView imageClose, TomorrowRewardProgressView signCheckInProgressTomorrow,
      AppCompatCheckBox signNoticeSwitch, LinearLayout signTomorrowRewardTipsBg,
      ImageView signWhiteHalo, RecyclerView tomorrowRewardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysText = days;
    this.closeButton = imageClose;
    this.checkInProgress = signCheckInProgressTomorrow;
    this.noticeSwitch = signNoticeSwitch;
    this.tipsBackground = signTomorrowRewardTipsBg;
    this.signWhiteHalo = signWhiteHalo;
    this.rewardList = tomorrowRewardList;
  }

  public abstract void setClickListener(@Nullable TomorrowRewardTipsDialog.CloseClickHandler clickListener);

  @Nullable
  public TomorrowRewardTipsDialog.CloseClickHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument form with the default binding component. With attachToRoot
   * false, the parent only supplies layout parameters and the returned root is left unattached.
   */
  @NonNull
  public static DialogTomorrowRewardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTomorrowRewardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTomorrowRewardTipsBinding>inflateInternal(inflater, R.layout.dialog_tomorrow_reward_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  public static DialogTomorrowRewardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTomorrowRewardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTomorrowRewardTipsBinding>inflateInternal(inflater, R.layout.dialog_tomorrow_reward_tips, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout. The layout id lets the library resolve the
   * binding registered for it, and the cast narrows that result to this type.
   */
  public static DialogTomorrowRewardTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTomorrowRewardTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTomorrowRewardTipsBinding)bind(component, view, R.layout.dialog_tomorrow_reward_tips);
  }
}
