/*
 * Exposes the layout's FlowLayout as the public field layoutKeys and provides the static ways to
 * create the binding. Each inflate overload without a component forwards to its deprecated twin,
 * passing DataBindingUtil's default component. Those twins hand the fragment_key_edit_handle
 * layout id to ViewDataBinding.inflateInternal, which inflates the layout and returns the matching
 * binding. The two bind methods wrap a view that is already inflated rather than inflating a new
 * one.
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
 * Binding for fragment_key_edit_handle.xml: the keys of this kind to add to the keyboard being edited.
 */
public abstract class FragmentKeyEditHandleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete subclass mapped by id.
   */
  @NonNull
  public final com.dravovel.mobileirdc.ui.view.FlowLayout layoutKeys;

  protected FragmentKeyEditHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dravovel.mobileirdc.ui.view.FlowLayout layoutKeys) {
    // The observed-field count goes to the base class, which sizes its table of field listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutKeys = layoutKeys;
  }

  @NonNull
  public static FragmentKeyEditHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the only thing added before delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyEditHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to it.
    return ViewDataBinding.<FragmentKeyEditHandleBinding>inflateInternal(inflater, R.layout.fragment_key_edit_handle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyEditHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeyEditHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentKeyEditHandleBinding>inflateInternal(inflater, R.layout.fragment_key_edit_handle, null, false, component);
  }

  public static FragmentKeyEditHandleBinding bind(@NonNull View view) {
    // Same as the two-argument form, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeyEditHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to bind view as the fragment_key_edit_handle layout and casts the result to
    // this type.
    return (FragmentKeyEditHandleBinding)bind(component, view, R.layout.fragment_key_edit_handle);
  }
}
