/*
 * Declares the typed view handles of the dialog_complete_registration_sign_in layout (a close
 * image, an ad banner container and two text views), along with a bindable click listener and
 * static factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * base bind for this layout resource, and those return the concrete subclass. The shorter
 * overloads fill in DataBindingUtil's default component. Subclasses implement
 * setClickEventListener, which stores the listener and schedules the rebind that attaches it to
 * the views.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.CompleteRegistrationSignInDialog;

public abstract class DialogCompleteRegistrationSignInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final FrameLayout layoutAdBanner;
    @NonNull
    public final TextView shakeInfo;
    @NonNull
    public final TextView signTime;
  @Bindable
  protected CompleteRegistrationSignInDialog.ClickListener mClickEventListener;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected DialogCompleteRegistrationSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageClose, FrameLayout layoutAdBanner, TextView shakeInfo,
      TextView signTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.layoutAdBanner = layoutAdBanner;
    this.shakeInfo = shakeInfo;
    this.signTime = signTime;
  }

  public abstract void setClickEventListener(
      @Nullable CompleteRegistrationSignInDialog.ClickListener clickEventListener);

  @Nullable
  public CompleteRegistrationSignInDialog.ClickListener getClickEventListener() {
    return mClickEventListener;
  }

  @NonNull
  public static DialogCompleteRegistrationSignInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is inflated detached and is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCompleteRegistrationSignInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCompleteRegistrationSignInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, a non-null root is used only to work out the layout params of
    // the inflated root.
    return ViewDataBinding.<DialogCompleteRegistrationSignInBinding>inflateInternal(inflater, R.layout.dialog_complete_registration_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCompleteRegistrationSignInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCompleteRegistrationSignInBinding>inflateInternal(inflater, R.layout.dialog_complete_registration_sign_in, null, false, component);
  }

  public static DialogCompleteRegistrationSignInBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompleteRegistrationSignInBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCompleteRegistrationSignInBinding)bind(component, view, R.layout.dialog_complete_registration_sign_in);
  }
}
