/*
 * Typed access to activity_authentication_info: three TextViews and a toolbar back ImageView
 * exposed as public final fields, plus the usual inflate and bind entry points. Inflation goes
 * through ViewDataBinding.inflateInternal with this layout's id. The non-deprecated overloads
 * supply DataBindingUtil's default component. No @Bindable variable is declared, so the text has
 * to be set through these fields rather than through a variable.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for activity_authentication_info.xml: the real-name data the account now holds.
 */
public abstract class ActivityAuthenticationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView authenticationInfoDone;

  @NonNull
  public final TextView authenticationInfoIdCard;

  @NonNull
  public final TextView authenticationInfoName;

  /**
   * toolbar_back is an id that activity_authentication_phone also maps. Each binding holds its own
   * reference to its own layout's view.
   */
  @NonNull
  public final ImageView toolbarBack;

  /**
   * The parameters run alphabetically: Done, IdCard, Name, then toolbarBack. The subclass has to
   * map its slots to this order.
   */
  protected ActivityAuthenticationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authenticationInfoDone,
      TextView authenticationInfoIdCard,
      TextView authenticationInfoName,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationInfoDone = authenticationInfoDone;
    this.authenticationInfoIdCard = authenticationInfoIdCard;
    this.authenticationInfoName = authenticationInfoName;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationInfoBinding>inflateInternal(inflater, R.layout.activity_authentication_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so placing the returned root is left to the caller.
    return ViewDataBinding.<ActivityAuthenticationInfoBinding>inflateInternal(inflater, R.layout.activity_authentication_info, null, false, component);
  }

  /**
   * For a root that is already inflated, such as one set by setContentView.
   */
  public static ActivityAuthenticationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthenticationInfoBinding)bind(component, view, R.layout.activity_authentication_info);
  }
}
