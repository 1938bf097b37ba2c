/*
 * Holds typed references to ten views of the fragment_bind_phone layout, including the phone and
 * code inputs. Its static factories either inflate that layout or wrap a view of it that already
 * exists. Each factory calls into the data binding library, which selects the concrete subclass
 * for the layout and passes the views it located into the protected constructor. No bindable
 * variable is declared, so the class only exposes views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneLoginButton;

  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView bindPhoneImage;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final TextView codeStateText;

  @NonNull
  public final TextView loginStateText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Argument order is fixed by the subclass call. Parameters follow the layout ids.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPhoneLogin, ConstraintLayout dialogRootLayout, EditText editCode,
      EditText editPhone, ImageView imageBindPhone, ConstraintLayout layoutCode,
      TextView textCodeState, TextView textLoginState, TextView textTitle, View viewTopBg) {
    // The base class receives the component, root and local field count. The ten final view fields
    // are then each assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneLoginButton = btnPhoneLogin;
    this.dialogRootLayout = dialogRootLayout;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.bindPhoneImage = imageBindPhone;
    this.layoutCode = layoutCode;
    this.codeStateText = textCodeState;
    this.loginStateText = textLoginState;
    this.titleText = textTitle;
    this.viewTopBg = viewTopBg;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's layout_ attributes have no container to resolve against.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  /**
   * Uses the default component. The layout id lets the library return the binding registered for
   * this layout, and the cast narrows that result.
   */
  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through untyped to the library's bind.
   */
  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
