/*
 * Concrete binding for the auto-login layout, which has no expressions to evaluate. The
 * constructor maps ten slots, clears the root's tag, tags the root for later lookup and schedules
 * one pass. That pass only clears the single invalidate-all bit. onFieldChange returns false
 * because no observable fields are tracked, which matches the local field count of 0.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class FragmentAutoLoginBindingImpl extends FragmentAutoLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 are found by id. Slot 0 is the root LinearLayout, which is located through its
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login_close, 1);
    sViewsWithIds.put(R.id.btn_help, 2);
    sViewsWithIds.put(R.id.login_logo_area, 3);
    sViewsWithIds.put(R.id.login_logo, 4);
    sViewsWithIds.put(R.id.layout_weixin, 5);
    sViewsWithIds.put(R.id.layout_qq, 6);
    sViewsWithIds.put(R.id.btn_phone_login, 7);
    sViewsWithIds.put(R.id.tips_check, 8);
    sViewsWithIds.put(R.id.tv_login_service_privacy, 9);
  }

  public FragmentAutoLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the length of the bindings array, covering slots 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAutoLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.dialogRootLayout.setTag(null);
    // Lets a later bind(view) on this root return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x1 is the invalidate-all bit, because the layout has no variables to claim the
        // lower bits.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so clearing the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
