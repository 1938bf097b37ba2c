/*
 * Connects the item_cloud_game_buttom layout to its base-class fields and has no variables to
 * bind. The constructor maps four slots, using the root view itself as the content field, and then
 * calls invalidateAll. Because executeBindings only clears the pending flag, a rebind never writes
 * anything to the views.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ItemCloudGameButtomBindingImpl extends ItemCloudGameButtomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViews;

    /**
     * Only bit 0x1 is used, as the full-rebind marker. The initial -1 makes the binding report
     * pending work until its first pass.
     */
    private long pendingFlags = -1L;

    static {
        includedLayouts = null;
        sparseViews = new SparseIntArray();
        // Slots 1 to 3 are found by id, and slot 0 is the root.
        sparseViews.put(R.id.space1, 1);
        sparseViews.put(R.id.space, 2);
        sparseViews.put(R.id.item_cloud_game_bottom_layout, 3);
    }
    public ItemCloudGameButtomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseViews));
    }
    private ItemCloudGameButtomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes content, so this class keeps no separate root field. Slot 3 is
        // the card, slot 2 becomes spaceBefore and slot 1 becomes spaceAfter.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.cardview.widget.CardView) bindings[3], (android.widget.Space) bindings[2], (android.widget.Space) bindings[1]);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id, including unknown ones, is reported as set, and the
        // value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole bind: it only makes hasPendingBindings return false
        // again.
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
