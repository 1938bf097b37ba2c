/*
 * Exposes the four views of the teenager-mode password change form as public final fields: the
 * back button, the two password inputs and the confirm text. The binding is built either by
 * inflating activity_change_teenagers_password or by attaching to a view inflated from it. The
 * overloads without a component fetch the default from DataBindingUtil and forward to the
 * overloads that take one. Those pass the layout id to inflateInternal or to the superclass bind.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for activity_change_teenagers_password.xml: the old and the new password of teenager mode.
 */
public abstract class ActivityChangeTeenagersPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePasswordConfirm;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * The parameters run in alphabetical field order, not layout order, so the subclass must match
   * each view to its parameter by name.
   */
  protected ActivityChangeTeenagersPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePasswordConfirm,
      EditText newPasswordInput,
      EditText oldPasswordInput,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordConfirm = changePasswordConfirm;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityChangeTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeTeenagersPasswordBinding>inflateInternal(inflater, R.layout.activity_change_teenagers_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeTeenagersPasswordBinding>inflateInternal(inflater, R.layout.activity_change_teenagers_password, null, false, component);
  }

  /**
   * view must be the root of this layout, since the layout id passed on selects the binding that
   * is cast to this type.
   */
  public static ActivityChangeTeenagersPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeTeenagersPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeTeenagersPasswordBinding)bind(component, view, R.layout.activity_change_teenagers_password);
  }
}
