/*
 * Shows a GameFileModeBean's title in item_select_file_list through a TextView held locally as
 * mboundView1. The file_image and lock_tag views carry no expressions, so mapBindings finds them
 * by id via sViewsWithIds and passes them to the parent constructor. The root and the TextView are
 * found by their binding tags. setGameFileBean stores the bean, sets flag 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock
 * and writes the title whenever either bit is set.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravovel.mobileirdc.R;

public class ItemSelectFileListBindingImpl extends ItemSelectFileListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot: file_image to 2 and lock_tag to 3, after slots 0
        // and 1 taken by the tagged root and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_image, 2);
        sViewsWithIds.put(R.id.lock_tag, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSelectFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: two tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 must hold the LinearLayoutCompat and ImageView the parent expects in this
        // order; changing the id map without this call breaks the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept here rather than in the parent because only executeBindings writes to it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first pass, which writes the
        // title even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain store; a pending 0x1 is overwritten, but both bits trigger the same
                // title write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings runs, and again after each
            // setGameFileBean or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognises only the variable id tested below; any other returns false, and a
        // non-GameFileModeBean for that id fails on the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setGameFileBean((com.dravovel.mobileirdc.ui.activity.assistant.bean.GameFileModeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameFileBean(@Nullable com.dravovel.mobileirdc.ui.activity.assistant.bean.GameFileModeBean GameFileBean) {
        // Stored in the gameFileBean field inherited from the parent; the flag is then set under
        // the lock and listeners notified with the same id setVariable accepts.
        this.gameFileBean = GameFileBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copy and clear happen atomically, so a bean set during this pass marks the flags
            // again for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameFileBeanTitle = null;
        com.dravovel.mobileirdc.ui.activity.assistant.bean.GameFileModeBean gameFileBean = this.gameFileBean;

        // The 0x3 mask fires for 0x1 after setGameFileBean, 0x2 after invalidateAll, or 0x3 after
        // both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the title stays null and setText empties the TextView.
                if (gameFileBean != null) {
                    // read gameFileBean.getTitle
                    gameFileBeanTitle = gameFileBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gameFileBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameFileBean
        flag 1 (0x2L): null
    flag mapping end*/
}
