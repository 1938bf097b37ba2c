/*
 * Declares seven public view references for the keyboard-selection dialog, plus the static
 * factories that create a binding for dialog_select_keyboard or attach one to an existing view.
 * The short inflate and bind forms add DataBindingUtil.getDefaultComponent() and call the forms
 * that take a component. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_select_keyboard. The concrete subclass supplies the views through the
 * protected constructor, so callers reach them only through the returned instance.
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
 * Binding for dialog_select_keyboard.xml: the collected and local keyboards, the shared ones by category, and what to do.
 */
public abstract class DialogSelectKeyboardBinding extends ViewDataBinding {
  /**
   * The three RecyclerViews come first and the four TextViews after, each group in name order. The
   * constructor parameters use the same order.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollectAndLocal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNetworkCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNetworkKeyboard;

  @NonNull
  public final android.widget.TextView tvEditKeyboard;

  @NonNull
  public final android.widget.TextView tvHideKeyboard;

  @NonNull
  public final android.widget.TextView tvTextKeyboard;

  @NonNull
  public final android.widget.TextView tvUseKeyboard;

  /**
   * Callers must pass views in exactly this parameter order. Swapping two TextViews would still
   * compile but would assign views to the wrong fields.
   */
  protected DialogSelectKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCollectAndLocal,
      androidx.recyclerview.widget.RecyclerView rvNetworkCategory,
      androidx.recyclerview.widget.RecyclerView rvNetworkKeyboard,
      android.widget.TextView tvEditKeyboard,
      android.widget.TextView tvHideKeyboard,
      android.widget.TextView tvTextKeyboard,
      android.widget.TextView tvUseKeyboard) {
    // Java requires the superclass call first, so the root and component are stored before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollectAndLocal = rvCollectAndLocal;
    this.rvNetworkCategory = rvNetworkCategory;
    this.rvNetworkKeyboard = rvNetworkKeyboard;
    this.tvEditKeyboard = tvEditKeyboard;
    this.tvHideKeyboard = tvHideKeyboard;
    this.tvTextKeyboard = tvTextKeyboard;
    this.tvUseKeyboard = tvUseKeyboard;
  }

  @NonNull
  public static DialogSelectKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component has been set as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it typed as this binding. attachToRoot
    // behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogSelectKeyboardBinding>inflateInternal(inflater, R.layout.dialog_select_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the view is created detached.
    return ViewDataBinding.<DialogSelectKeyboardBinding>inflateInternal(inflater, R.layout.dialog_select_keyboard, null, false, component);
  }

  public static DialogSelectKeyboardBinding bind(@NonNull View view) {
    // Suited to a view already inflated from this layout, for example one a dialog set as its
    // content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the library returns a plain ViewDataBinding.
    return (DialogSelectKeyboardBinding)bind(component, view, R.layout.dialog_select_keyboard);
  }
}
