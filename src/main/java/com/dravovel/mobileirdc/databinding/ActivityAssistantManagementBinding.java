/*
 * Holds the assistant screen's typed views and the entry points to inflate
 * activity_assistant_management.xml or to bind a copy already inflated from it.
 * ActivityAssistantManagementBindingImpl takes the add button, empty text, account list and back
 * button out of its mapped view array and passes them to the constructor, which stores each in a
 * final field. The short overloads add DataBindingUtil's default component before ViewDataBinding
 * builds the binding for this layout id.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dravovel.mobileirdc.R;

/**
 * Binding for activity_assistant_management.xml: the stored game accounts' list, its empty text and the add button.
 */
public abstract class ActivityAssistantManagementBinding extends ViewDataBinding {
  /**
   * Filled from slot 4; this field and the other three view fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  @NonNull
  public final TextView assistantAdd;

  @NonNull
  public final TextView assistantEmpty;

  /**
   * A RecyclerView from slot 2; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView assistantList;

  @NonNull
  public final ImageView toolbarBack;

  protected ActivityAssistantManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assistantAdd,
      TextView assistantEmpty,
      RecyclerView assistantList,
      ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantAdd = assistantAdd;
    this.assistantEmpty = assistantEmpty;
    this.assistantList = assistantList;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityAssistantManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantManagementBinding>inflateInternal(inflater, R.layout.activity_assistant_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAssistantManagementBinding>inflateInternal(inflater, R.layout.activity_assistant_management, null, false, component);
  }

  public static ActivityAssistantManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id.
    return (ActivityAssistantManagementBinding)bind(component, view, R.layout.activity_assistant_management);
  }
}
