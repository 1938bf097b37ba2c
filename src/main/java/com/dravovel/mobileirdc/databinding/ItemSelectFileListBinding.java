/*
 * Declares the typed holder for one item_select_file_list row. It has two non-null view fields,
 * fileImage and lockTag, plus a protected bindable GameFileModeBean. The inflate and bind
 * overloads that take no component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads. Those overloads pass R.layout.item_select_file_list to
 * inflateInternal or bind.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.assistant.bean.GameFileModeBean;

public abstract class ItemSelectFileListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat fileImage;

  @NonNull
  public final ImageView lockTag;

  /**
   * Returned as-is by getGameFileBean. It holds null until a subclass's setGameFileBean assigns
   * it.
   */
  @Bindable
  protected GameFileModeBean gameFileBean;

  /**
   * Stores the two views after forwarding the binding component, root and field count to
   * ViewDataBinding. The constructor does not read gameFileBean.
   */
  protected ItemSelectFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat fileImage, ImageView lockTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileImage = fileImage;
    this.lockTag = lockTag;
  }

  /**
   * Subclasses decide how setting the bean updates fileImage and lockTag.
   */
  public abstract void setGameFileBean(@Nullable GameFileModeBean gameFileBean);

  @Nullable
  public GameFileModeBean getGameFileBean() {
    return gameFileBean;
  }

  @NonNull
  public static ItemSelectFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row view is returned detached.
    return ViewDataBinding.<ItemSelectFileListBinding>inflateInternal(inflater, R.layout.item_select_file_list, null, false, component);
  }

  @NonNull
  public static ItemSelectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal.
    return ViewDataBinding.<ItemSelectFileListBinding>inflateInternal(inflater, R.layout.item_select_file_list, root, attachToRoot, component);
  }

  public static ItemSelectFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_select_file_list, as the cast assumes that layout's
    // binding type.
    return (ItemSelectFileListBinding)bind(component, view, R.layout.item_select_file_list);
  }
}
