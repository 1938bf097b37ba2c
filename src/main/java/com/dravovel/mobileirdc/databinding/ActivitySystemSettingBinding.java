/*
 * Declares the typed view holder for the activity_system_setting layout. It keeps one final
 * reference per exposed view plus a bindable SystemSettingActivity.ProxyClick handler, while a
 * subclass supplies the view lookup and the setter. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_system_setting.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on. The
 * subclass constructor resolves the views and passes them into the protected constructor, which
 * stores them before any binding pass runs.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity;

public abstract class ActivitySystemSettingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the argument of the same name and is
   * never reassigned afterward.
   */
  @NonNull
  public final ImageView authenticationRightIv;

  @NonNull
  public final CardView itemAboutApp;

  @NonNull
  public final CardView itemAccountManage;

  @NonNull
  public final CardView itemAssistant;

  @NonNull
  public final CardView itemLogout;

  @NonNull
  public final CardView itemPrivacyProtection;

  @NonNull
  public final CardView itemVideoCodecSwAcceleration;

  @NonNull
  public final ImageView ivAboutAppLeftImg;

  @NonNull
  public final ImageView ivAccountManageLeftImg;

  @NonNull
  public final ImageView ivAccountRight;

  @NonNull
  public final ImageView ivAssistantImg;

  @NonNull
  public final ImageView ivPrivacyProtectionLeftImg;

  @NonNull
  public final ImageView ivVideoCodecSwAccelerationLeftImg;

  /**
   * The subclass attaches no listener to this switch or to its card, so any reaction to toggling
   * must come from a listener set on the view through this field.
   */
  @NonNull
  public final SwitchCompat switchVideoCodecSwAcceleration;

  @NonNull
  public final CardView systemSettingsAuthenticationCd;

  @NonNull
  public final ImageView systemSettingsAuthenticationIv;

  @NonNull
  public final TextView systemSettingsAuthenticationTv;

  @NonNull
  public final CardView systemSettingsTeenagersCd;

  @NonNull
  public final ImageView systemSettingsTeenagersIv;

  @NonNull
  public final TextView textVideoCodecSwAccelerationMessage1;

  @NonNull
  public final TextView textVideoCodecSwAccelerationMessage2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final ImageView tvTeenagersRightIv;

  @NonNull
  public final TextView tvTeenagersState;

  /**
   * Holds the handler whose methods the clicks call. It stays null until setProxyClick runs and is
   * read at click time rather than copied into the listeners.
   */
  @Bindable
  protected SystemSettingActivity.ProxyClick mProxyClick;

  /**
   * The subclass passes its casts positionally. If two ImageView or CardView parameters were
   * swapped here and not there, the code would still compile but store the wrong views in these
   * fields.
   */
  protected ActivitySystemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authenticationRightIv, CardView itemAboutApp, CardView itemAccountManage,
      CardView itemAssistant, CardView itemLogout, CardView itemPrivacyProtection,
      CardView itemVideoCodecSwAcceleration, ImageView ivAboutAppLeftImg,
      ImageView ivAccountManageLeftImg, ImageView ivAccountRight, ImageView ivAssistantImg,
      ImageView ivPrivacyProtectionLeftImg, ImageView ivVideoCodecSwAccelerationLeftImg,
      SwitchCompat switchVideoCodecSwAcceleration, CardView systemSettingsAuthenticationCd,
      ImageView systemSettingsAuthenticationIv, TextView systemSettingsAuthenticationTv,
      CardView systemSettingsTeenagersCd, ImageView systemSettingsTeenagersIv,
      TextView textVideoCodecSwAccelerationMessage1,
      TextView textVideoCodecSwAccelerationMessage2, Toolbar toolbar, ImageView toolbarBack,
      TextView toolbarTitle, TextView tvAccountPhone, ImageView tvTeenagersRightIv,
      TextView tvTeenagersState) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivitySystemSettingBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationRightIv = authenticationRightIv;
    this.itemAboutApp = itemAboutApp;
    this.itemAccountManage = itemAccountManage;
    this.itemAssistant = itemAssistant;
    this.itemLogout = itemLogout;
    this.itemPrivacyProtection = itemPrivacyProtection;
    this.itemVideoCodecSwAcceleration = itemVideoCodecSwAcceleration;
    this.ivAboutAppLeftImg = ivAboutAppLeftImg;
    this.ivAccountManageLeftImg = ivAccountManageLeftImg;
    this.ivAccountRight = ivAccountRight;
    this.ivAssistantImg = ivAssistantImg;
    this.ivPrivacyProtectionLeftImg = ivPrivacyProtectionLeftImg;
    this.ivVideoCodecSwAccelerationLeftImg = ivVideoCodecSwAccelerationLeftImg;
    this.switchVideoCodecSwAcceleration = switchVideoCodecSwAcceleration;
    this.systemSettingsAuthenticationCd = systemSettingsAuthenticationCd;
    this.systemSettingsAuthenticationIv = systemSettingsAuthenticationIv;
    this.systemSettingsAuthenticationTv = systemSettingsAuthenticationTv;
    this.systemSettingsTeenagersCd = systemSettingsTeenagersCd;
    this.systemSettingsTeenagersIv = systemSettingsTeenagersIv;
    this.textVideoCodecSwAccelerationMessage1 = textVideoCodecSwAccelerationMessage1;
    this.textVideoCodecSwAccelerationMessage2 = textVideoCodecSwAccelerationMessage2;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAccountPhone = tvAccountPhone;
    this.tvTeenagersRightIv = tvTeenagersRightIv;
    this.tvTeenagersState = tvTeenagersState;
  }

  /**
   * The subclass stores the handler in mProxyClick, sets its dirty bit, notifies listeners of the
   * property change and requests a rebind.
   */
  public abstract void setProxyClick(@Nullable SystemSettingActivity.ProxyClick proxyClick);

  /**
   * Returns null before any handler is set, or after null has been passed to setProxyClick.
   */
  @Nullable
  public SystemSettingActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Inflates with no parent and unattached through the default component, which ends in the same
   * call as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the generic call types the result as this
    // class.
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemSettingBinding>inflateInternal(inflater, R.layout.activity_system_setting, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivitySystemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
    // is cast to this type.
    return (ActivitySystemSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_system_setting);
  }
}
