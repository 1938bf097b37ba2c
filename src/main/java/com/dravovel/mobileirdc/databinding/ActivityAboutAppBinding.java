/*
 * Exposes the about screen's views as typed fields and gives entry points for inflating
 * activity_about_app.xml or binding a copy already inflated from it. The constructor receives the
 * three views from ActivityAboutAppBindingImpl, which takes them out of its mapped view array. The
 * short inflate and bind overloads fill in DataBindingUtil's default component before forwarding
 * to ViewDataBinding with this layout's id.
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
 * Binding for activity_about_app.xml: the back button and the app's name and version, no variable.
 */
public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null; the subclass fills it from slot 2 of the
   * mapped views.
   */
  @NonNull
  public final TextView aboutAppName;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final ImageView toolbarBack;

  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutAppName,
      TextView aboutAppVersion,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppName = aboutAppName;
    this.aboutAppVersion = aboutAppVersion;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind builds for this layout id to this type.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
