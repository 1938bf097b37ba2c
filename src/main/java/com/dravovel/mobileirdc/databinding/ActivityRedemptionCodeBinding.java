/*
 * Binding type for the redemption-code screen, holding its confirm card, code input, input frame,
 * toolbar and the toolbar's back image and title. It also carries one bindable property, a click
 * handler of type RedemptionCodeActivity.RedemptionCodeClick. The subclass writes that handler
 * through setClick, and getClick reads it from the protected field. The inflate and bind overloads
 * create or attach the binding for activity_redemption_code. The overloads without a component
 * argument delegate with DataBindingUtil's default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity;

/**
 * Base binding for the redemption-code screen: its views and the click handler.
 */
public abstract class ActivityRedemptionCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvConfirmBtn;

  @NonNull
  public final EditText editRedemptionCode;

  @NonNull
  public final FrameLayout layoutInputRedemptionCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected RedemptionCodeActivity.RedemptionCodeClick mClick;

  /**
   * Views arrive from the subclass already cast, and each is stored once in a final field, so
   * callers can read them as soon as inflate or bind returns.
   */
  protected ActivityRedemptionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvConfirmBtn,
      EditText editRedemptionCode,
      FrameLayout layoutInputRedemptionCode,
      Toolbar toolbar,
      ImageView toolbarBack,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvConfirmBtn = cvConfirmBtn;
    this.editRedemptionCode = editRedemptionCode;
    this.layoutInputRedemptionCode = layoutInputRedemptionCode;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setClick(@Nullable RedemptionCodeActivity.RedemptionCodeClick click);

  @Nullable
  public RedemptionCodeActivity.RedemptionCodeClick getClick() {
    // Returns whatever handler the field holds, which is null until something stores one.
    return mClick;
  }

  @NonNull
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as the deprecated four-argument overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; the view is not added to it.
    return ViewDataBinding.<ActivityRedemptionCodeBinding>inflateInternal(inflater, R.layout.activity_redemption_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached: the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityRedemptionCodeBinding>inflateInternal(inflater, R.layout.activity_redemption_code, null, false, component);
  }

  public static ActivityRedemptionCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedemptionCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by this layout id, so the view should be the root of
    // activity_redemption_code.
    return (ActivityRedemptionCodeBinding)bind(component, view, R.layout.activity_redemption_code);
  }
}
