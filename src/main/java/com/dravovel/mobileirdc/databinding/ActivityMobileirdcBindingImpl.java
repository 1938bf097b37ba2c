/*
 * Concrete binding for activity_mobileirdc. mapBindings fills a five-slot array from the view
 * tree, with slot 0 holding the ConstraintLayout root and slots 1 to 4 holding the views
 * sViewsWithIds lists. The private constructor casts them into the base constructor's parameters.
 * After storing the root and registering itself on it, the binding calls invalidateAll, whose
 * rebind runs executeBindings; that only clears the dirty flag, since the layout declares no
 * variables.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_mobileirdc.xml: the root and the views with ids, with nothing to bind.
 */
public class ActivityMobileirdcBindingImpl extends ActivityMobileirdcBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.surface_view_renderer, 1);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.tencent_game_view, 2);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.insufficient_balance_view, 3);
        // These slot numbers decide which array index each view lands in, so they must agree with
        // the casts in the private constructor.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.insufficient_balance_lock_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMobileirdcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMobileirdcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The lock view
        // in slot 4 goes first, then slot 3, slot 1 and slot 2. Swapping any two of them fails
        // with a ClassCastException, because all four types differ.
        super(bindingComponent, root, 0
            , (com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceLockView) bindings[4]
            , (com.dravovel.mobileirdc.ui.view.MobileirdcInsufficientBalanceView) bindings[3]
            , (com.timmy.mylibrary.MySurfaceViewRenderer) bindings[1]
            , (com.dravovel.mobileirdc.ui.activity.mobileirdc.TencentGameView) bindings[2]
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
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll: a flag set on another thread is
            // either seen before this reset or set again afterwards, with its own rebind request.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
