/*
 * Declares the eleven view fields of the item_comment layout and the static inflate and bind
 * helpers for it. Both inflate paths hand the layout id to ViewDataBinding.inflateInternal, and
 * both bind paths hand it to the library's bind. The forms that take no component fill in
 * DataBindingUtil's default component. The constructor copies each incoming view into a final
 * field exactly once, so the fields never change after creation.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox contentAllCheckBox;

  @NonNull
  public final ImageView contentAllIcon;

  @NonNull
  public final LinearLayout contentAllLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nicknameText;

  /**
   * Filled from the constructor parameter itemCommentReolyTv.
   */
  @NonNull
  public final TextView replyText;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView topIcon;

  /**
   * The views arrive in alphabetical order of their parameter names, not in layout order. Five of
   * them share a type with another parameter (three TextViews, three ImageViews, two
   * LinearLayouts), so passing two of them in swapped order would compile but fill the wrong
   * fields.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemCommentContentAllCb, ImageView itemCommentContentAllIv,
      LinearLayout itemCommentContentAllLayout, TextView itemCommentContentTv, ImageView itemCommentHeadIv,
      LinearLayout itemCommentNameLayout, TextView itemCommentNicknameTv, TextView itemCommentReolyTv,
      RelativeLayout itemCommentReplyLayout, TextView itemCommentTimeTv, ImageView itemCommentTopIv) {
    // _localFieldCount is passed straight to ViewDataBinding. The subclass in this document passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAllCheckBox = itemCommentContentAllCb;
    this.contentAllIcon = itemCommentContentAllIv;
    this.contentAllLayout = itemCommentContentAllLayout;
    this.contentText = itemCommentContentTv;
    this.headIcon = itemCommentHeadIv;
    this.nameLayout = itemCommentNameLayout;
    this.nicknameText = itemCommentNicknameTv;
    this.replyText = itemCommentReolyTv;
    this.replyLayout = itemCommentReplyLayout;
    this.timeText = itemCommentTimeTv;
    this.topIcon = itemCommentTopIv;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root, and root may be null when the
    // caller only needs the tree.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  /**
   * view must be the root of an item_comment layout, because that is the layout id given to the
   * library.
   */
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
