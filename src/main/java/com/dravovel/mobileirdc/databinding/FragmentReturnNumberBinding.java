/*
 * Typed handle for the fragment_return_number layout, exposing a single LinearLayout, layoutWeb,
 * and no bindable variables. Its static factories either inflate the layout or wrap an existing
 * view, all ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_return_number, and the concrete subclass sets layoutWeb through the protected
 * constructor.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class FragmentReturnNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutWeb;

  protected FragmentReturnNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once, so the reference stays on the view present at construction.
    this.layoutWeb = layoutWeb;
  }

  public static FragmentReturnNumberBinding fromView(@NonNull View view) {
    // Uses the default binding component; the view is expected to be the root of an inflated
    // fragment_return_number.
    return fromViewComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnNumberBinding fromViewComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds when bind produced this binding type for the given view.
    return (FragmentReturnNumberBinding)bind(_bindingComponent, view, R.layout.fragment_return_number);
  }

  @NonNull
  public static FragmentReturnNumberBinding fromInflater(@NonNull LayoutInflater inflater) {
    return fromInflaterComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReturnNumberBinding fromInflaterRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; attachToRoot decides whether the inflated tree is also
    // added to it.
    return fromInflaterRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnNumberBinding fromInflaterRootComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (FragmentReturnNumberBinding)inflateInternal(inflater, R.layout.fragment_return_number, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentReturnNumberBinding fromInflaterComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null parent and false yield a detached tree for the caller to attach.
    return (FragmentReturnNumberBinding)inflateInternal(inflater, R.layout.fragment_return_number, null, false, _bindingComponent);
  }
}
