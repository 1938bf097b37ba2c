/*
 * Shows a ResolutionBean as the width, the letter x, then the height in the row's TextView. The
 * root and the text view take slots 0 and 1 through binding tags. setItem sets 0x1 and
 * invalidateAll sets 0x2. executeBindings rebuilds the string when either bit is set, reading the
 * flags and clearing them under the lock.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemResolutionSettingListBindingImpl extends ItemResolutionSettingListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemResolutionSettingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemResolutionSettingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag by which mapBindings located the text view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches the id that setItem passes to notifyPropertyChanged. Other ids return false and
        // leave mItem unchanged.
        if (31 == variableId) {
            setItem((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending invalidate bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 mean a null item is shown as 0x0 rather than skipped.
        int itemWidth = 0;
        int itemHeight = 0;
        java.lang.String itemWidthJavaLangStringX = null;
        java.lang.String itemWidthJavaLangStringXItemHeight = null;
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ResolutionBean item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: width 1920 and height 1080 give 1920 + "x", then that + 1080, so the
                // text reads 1920x1080. Ints convert to decimal digits, with a leading minus for
                // negative values.
                if (item != null) {
                    // read item.width
                    itemWidth = item.getWidth();
                    // read item.height
                    itemHeight = item.getHeight();
                }


                // read (item.width) + ("x")
                itemWidthJavaLangStringX = (itemWidth) + ("x");


                // read ((item.width) + ("x")) + (item.height)
                itemWidthJavaLangStringXItemHeight = (itemWidthJavaLangStringX) + (itemHeight);
        }
        // Uses the same mask as the computation above, so text is written only when the string was
        // rebuilt in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemWidthJavaLangStringXItemHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
