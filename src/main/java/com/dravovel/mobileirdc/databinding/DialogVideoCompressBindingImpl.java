/*
 * Binds the video-compress dialog layout. The constructor maps seven view slots, passes six of
 * them to the base class as named views, keeps the root ConstraintLayout, tags it and schedules a
 * first pass. The only dirty bit is invalidate-all, and executeBindings only clears it, so this
 * class gives no view a value. The click listener accepted through setVariable is stored but is
 * not attached to any view here.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.bear.R;

public class DialogVideoCompressBindingImpl extends DialogVideoCompressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids come from two resource classes: the imported R and the fully named one. Each id maps to
    // a slot in the bindings array, and slot 0, which is not listed, is the root that mapBindings
    // finds by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_close, 1);
    sViewsWithIds.put(com.dravovel.mobileirdc.R.id.marginspacer, 2);
    sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_loading_content, 3);
    sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_loading_image, 4);
    sViewsWithIds.put(R.id.iv_loading, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogVideoCompressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the length of the bindings array, covering slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.Space) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag once the reference is held.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2 and drops the all-ones starting value. hasPendingBindings then reports
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 31 takes the settings click listener, and the cast throws ClassCastException if a value
    // of another type arrives under that id.
    if (31 == variableId) {
      setClickListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog.OnSettingsClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog.OnSettingsClickListener ClickListener) {
    // Only stores the value: it sets no dirty bit and schedules no pass, and executeBindings does
    // not read it.
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock ends the pending state that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
