/*
 * Gives callers typed, final references to the three text views of the dialog_open_member layout.
 * It builds itself either by inflating that layout or by attaching to a view already inflated from
 * it. Each public factory ends in one of two ViewDataBinding helpers, inflateInternal or bind,
 * always with R.layout.dialog_open_member, and the library returns the concrete subclass
 * registered for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for dialog_open_member.xml: why a membership is needed, and open or not.
 */
public abstract class DialogOpenMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMemberCancel;

  @NonNull
  public final android.widget.TextView tvMemberMessage;

  @NonNull
  public final android.widget.TextView tvMemberOpen;

  /**
   * The subclass has already found the views, so the fields are assigned once here and no lookup
   * by id happens later.
   */
  protected DialogOpenMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMemberCancel,
      android.widget.TextView tvMemberMessage,
      android.widget.TextView tvMemberOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMemberCancel = tvMemberCancel;
    this.tvMemberMessage = tvMemberMessage;
    this.tvMemberOpen = tvMemberOpen;
  }

  @NonNull
  public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<DialogOpenMemberBinding>inflateInternal(inflater, R.layout.dialog_open_member, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenMemberBinding>inflateInternal(inflater, R.layout.dialog_open_member, null, false, component);
  }

  public static DialogOpenMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by this layout id, so view must have been inflated from
    // dialog_open_member for the cast to hold.
    return (DialogOpenMemberBinding)bind(component, view, R.layout.dialog_open_member);
  }
}
