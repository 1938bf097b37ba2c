/*
 * Typed binding for the mobile-game download tips layout. It exposes the close and game icon views
 * and holds three bindable variables behind getters: a game, a download listener and the download
 * info. The setters are abstract; the Impl stores each value, sets its dirty bit and requests a
 * rebind. The static factories load R.layout.dialog_mobile_game_download_tips, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame;
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo;
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadTipsDialog;

/**
 * Binding for the mobile-game download dialog: the game, its download info and the listener.
 */
public abstract class DialogMobileGameDownloadTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGameIcon;

  @Bindable
  protected SpareadGame mSpareadGame;

  /**
   * The Impl reads this when its download text is clicked; while it is null the click does
   * nothing.
   */
  @Bindable
  protected MobileGameDownloadTipsDialog.DownloadInfoListener mDownloadInfoListener;

  /**
   * The Impl passes this to onInfoSelected at click time, so it is null there if never set.
   */
  @Bindable
  protected MobileGameDownloadInfo mMobileGameDownloadInfo;

  /**
   * Parameter order is close icon, then game icon; the Impl's casts must follow it.
   */
  protected DialogMobileGameDownloadTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivGameIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGameIcon = ivGameIcon;
  }

  /**
   * Implementations store the game, set its dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setSpareadGame(@Nullable SpareadGame spareadGame);

  @Nullable
  public SpareadGame getSpareadGame() {
    return mSpareadGame;
  }

  /**
   * Implementations store the listener and schedule a rebind; clicks use whatever listener is
   * stored when they happen.
   */
  public abstract void setDownloadInfoListener(@Nullable MobileGameDownloadTipsDialog.DownloadInfoListener downloadInfoListener);

  @Nullable
  public MobileGameDownloadTipsDialog.DownloadInfoListener getDownloadInfoListener() {
    return mDownloadInfoListener;
  }

  /**
   * Implementations store the info and schedule a rebind; the value is read again on each click.
   */
  public abstract void setMobileGameDownloadInfo(@Nullable MobileGameDownloadInfo mobileGameDownloadInfo);

  @Nullable
  public MobileGameDownloadInfo getMobileGameDownloadInfo() {
    return mMobileGameDownloadInfo;
  }

  @NonNull
  public static DialogMobileGameDownloadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobileGameDownloadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or below with the download tips layout id.
    return ViewDataBinding.<DialogMobileGameDownloadTipsBinding>inflateInternal(inflater, R.layout.dialog_mobile_game_download_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMobileGameDownloadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobileGameDownloadTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<DialogMobileGameDownloadTipsBinding>inflateInternal(inflater, R.layout.dialog_mobile_game_download_tips, null, false, component);
  }

  public static DialogMobileGameDownloadTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMobileGameDownloadTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast fails for a view from another layout.
    return (DialogMobileGameDownloadTipsBinding)bind(component, view, R.layout.dialog_mobile_game_download_tips);
  }
}
