/*
 * Wires the game search layout to ActivityGameSearchBinding. The static block maps each view id to
 * an array slot, mapBindings fills a 14-entry array from the root, and the private constructor
 * hands those slots to the parent constructor in its parameter order. State is tracked through the
 * dirty bits in mDirtyFlags. setClick sets bit 0x1 and invalidateAll sets 0x2; both request a
 * rebind, and executeBindings clears every bit under the instance lock.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the game search layout. The click handler is only stored; no view is bound to it.
 */
public class ActivityGameSearchBindingImpl extends ActivityGameSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 go to views reached by id; slot 0 is kept for the root, which is why
        // mapBindings is told 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_toolbar_back, 1);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.edit_search, 2);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_clear_edit_text, 3);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.cl_no_search, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_recent_search, 5);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_delete_recent_search, 6);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.fl_recent_search, 7);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_recent_play, 8);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.rl_search_game, 9);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.layout_empty_game_search, 10);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.cv_empty_game_search, 11);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_empty_game_search, 12);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tv_empty_game_search, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGameSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGameSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, cl_no_search
        // sits in slot 4 but comes first, and edit_search, mapped to slot 2, is cast to
        // AppCompatEditText as the third argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.dravovel.mobileirdc.ui.view.FlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending click bit 0x1 is replaced by 0x2.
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
        // Only id 5 is accepted, the same id that setClick passes to notifyPropertyChanged; any
        // other id returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setClick((com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity.ClickHandler Click) {
        // The field is set before the dirty bit and the notification, so listeners reacting to the
        // property change already find the new handler in the click field.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first and then requests a rebind; executeBindings will later
        // clear bit 0x1.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both bits are dropped here with no view update, so hasPendingBindings turns false after
        // the first pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
