/*
 * Holds typed references to five views of view_key_editing and routes every inflate and bind call
 * to the base class with that layout id. The protected constructor fills the final fields once,
 * after a subclass has pulled the views out of the inflated tree. Callers then reach the views
 * through these fields rather than by searching the tree. Overloads without a component use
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
 * Binding for view_key_editing.xml: the keys placed so far, the kinds of keys and their page, exit and save.
 */
public abstract class ViewKeyEditingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout keyEditContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView keyTabList;

  @NonNull
  public final android.widget.FrameLayout layoutKeyContainer;

  @NonNull
  public final android.widget.TextView tvKeyEditExit;

  @NonNull
  public final android.widget.TextView tvKeyEditSave;

  /**
   * The view parameters run alphabetically by field name, and a subclass must pass its views in
   * exactly this order.
   */
  protected ViewKeyEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout keyEditContent,
      androidx.recyclerview.widget.RecyclerView keyTabList,
      android.widget.FrameLayout layoutKeyContainer,
      android.widget.TextView tvKeyEditExit,
      android.widget.TextView tvKeyEditSave) {
    // The base is set up before any field is assigned, so these views are still null while the
    // base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyEditContent = keyEditContent;
    this.keyTabList = keyTabList;
    this.layoutKeyContainer = layoutKeyContainer;
    this.tvKeyEditExit = tvKeyEditExit;
    this.tvKeyEditSave = tvKeyEditSave;
  }

  @NonNull
  public static ViewKeyEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKeyEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the XML that is inflated, and the generic argument sets the type of the
    // result.
    return ViewDataBinding.<ViewKeyEditingBinding>inflateInternal(inflater, R.layout.view_key_editing, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKeyEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKeyEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ViewKeyEditingBinding>inflateInternal(inflater, R.layout.view_key_editing, null, false, component);
  }

  public static ViewKeyEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKeyEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_key_editing and casts the result to this type.
    return (ViewKeyEditingBinding)bind(component, view, R.layout.view_key_editing);
  }
}
