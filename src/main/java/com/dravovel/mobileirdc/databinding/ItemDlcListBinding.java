/*
 * Declares the typed holder for one item_dlc_list row. It has seven non-null view fields and a
 * protected bindable dlcBean from which the row's text is built. The same set of static inflate
 * and bind entry points is tied to R.layout.item_dlc_list. Callers set the row's data through the
 * abstract setDlcBean, which ItemDlcListBindingImpl implements to store the bean and schedule a
 * rebind; getDlcBean only returns the stored reference.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.DlcBean;

public abstract class ItemDlcListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dlcArea;

  @NonNull
  public final ImageView dlcMore;

  @NonNull
  public final TextView releaseContent;

  @NonNull
  public final LinearLayout releaseContentArea;

  @NonNull
  public final TextView releaseName;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView releaseType;

  /**
   * Only the subclass setter writes this field, and it may be null, in which case
   * ItemDlcListBindingImpl binds null strings to the name and content views.
   */
  @Bindable
  protected DlcBean dlcBean;

  /**
   * Only stores the seven views after forwarding the binding component, root and field count to
   * ViewDataBinding.
   */
  protected ItemDlcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dlcArea, ImageView dlcMore, TextView releaseContent,
      LinearLayout releaseContentArea, TextView releaseName, TextView releaseTime,
      TextView releaseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlcArea = dlcArea;
    this.dlcMore = dlcMore;
    this.releaseContent = releaseContent;
    this.releaseContentArea = releaseContentArea;
    this.releaseName = releaseName;
    this.releaseTime = releaseTime;
    this.releaseType = releaseType;
  }

  /**
   * In ItemDlcListBindingImpl, the views change on the next rebind, not during this call.
   */
  public abstract void setDlcBean(@Nullable DlcBean dlcBean);

  @Nullable
  public DlcBean getDlcBean() {
    return dlcBean;
  }

  @NonNull
  public static ItemDlcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDlcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row view is returned detached.
    return ViewDataBinding.<ItemDlcListBinding>inflateInternal(inflater, R.layout.item_dlc_list, null, false, component);
  }

  @NonNull
  public static ItemDlcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDlcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal.
    return ViewDataBinding.<ItemDlcListBinding>inflateInternal(inflater, R.layout.item_dlc_list, root, attachToRoot, component);
  }

  public static ItemDlcListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDlcListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_dlc_list, as the cast assumes that layout's binding type.
    return (ItemDlcListBinding)bind(component, view, R.layout.item_dlc_list);
  }
}
