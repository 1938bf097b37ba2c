/*
 * Holds the card-package screen's six views as public final fields and offers static factories
 * that either inflate activity_card_package or attach to a view already inflated from it. The
 * overloads without a component take the default component from DataBindingUtil and forward to the
 * overloads that accept one. Those call inflateInternal or the superclass bind with the layout id.
 * A subclass constructor supplies the views, so each field is set once and stays non-null for the
 * binding's life.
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
 * Binding for activity_card_package.xml: the status tabs and the list of cards.
 */
public abstract class ActivityCardPackageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tabCardUnused;

  @NonNull
  public final android.widget.TextView tabCardUsed;

  @NonNull
  public final android.widget.TextView textCardEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCardPackage;

  /**
   * The subclass passes each view from its slot in the scanned array in this parameter order;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivityCardPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView toolbarBack,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tabCardUnused,
      android.widget.TextView tabCardUsed,
      android.widget.TextView textCardEmpty,
      androidx.recyclerview.widget.RecyclerView recyclerViewCardPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tabCardUnused = tabCardUnused;
    this.tabCardUsed = tabCardUsed;
    this.textCardEmpty = textCardEmpty;
    this.recyclerViewCardPackage = recyclerViewCardPackage;
  }

  @NonNull
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPackageBinding>inflateInternal(inflater, R.layout.activity_card_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view receives no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardPackageBinding>inflateInternal(inflater, R.layout.activity_card_package, null, false, component);
  }

  /**
   * view must be the root of an activity_card_package layout, because the layout id passed on
   * selects the binding that is cast to this type.
   */
  public static ActivityCardPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id picking this binding type.
    return (ActivityCardPackageBinding)bind(component, view, R.layout.activity_card_package);
  }
}
