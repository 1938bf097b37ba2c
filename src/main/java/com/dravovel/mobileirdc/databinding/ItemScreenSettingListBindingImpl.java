/*
 * Writes a ScreenSettingForVipBean's title into textView for item_screen_setting_list. setItem
 * records the bean and ORs bit 0x1 into the dirty flags, and invalidateAll sets them to 0x2. Both
 * then request a rebind. executeBindings swaps the flags to zero under the lock and, if either bit
 * was set, reads the title, null when there is no item, and hands it to
 * TextViewBindingAdapter.setText. Because the constructor ends with invalidateAll, the text is
 * written once even if setItem is never called.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemScreenSettingListBindingImpl extends ItemScreenSettingListBinding {

    /**
     * Nothing is included and no views are found by id, so both views come from their binding
     * tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 2-element array holds the ConstraintLayout root at index 0 and the TextView at index 1.
     */
    public ItemScreenSettingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScreenSettingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tags from both views; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits; this narrows them to 0x2 and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which loses nothing since both bits lead to the same
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and after any later
            // setItem or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setItem((com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean Item) {
        // Assigned outside the lock; only the flag update is synchronised.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change under the same id setVariable accepts; the rebind
        // request comes after.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a concurrent setItem is never lost; it re-dirties the
        // flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean item = this.mItem;

        // For example, flags 0x1 (item set), 0x2 (invalidated) or 0x3 (both) all satisfy this
        // test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the title stays null and the TextView is emptied rather than left
                // showing an old title.
                if (item != null) {
                    // read item.getTitle
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
