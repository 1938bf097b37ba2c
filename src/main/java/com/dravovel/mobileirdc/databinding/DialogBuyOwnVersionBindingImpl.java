/*
 * Binds a dialog layout whose root is a LinearLayoutCompat holding two TextViews, cancel and
 * toBuy, and sends clicks on both to one BuyOwnVersionDialog.ClickListener. The click reaches the
 * listener through a reused OnClickListenerImpl wrapper, which also reports each click to the
 * analytics auto-track helper. setClickListener sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears those bits under the object lock,
 * then installs the wrapper, or null, on both views. The constructor calls invalidateAll so that
 * the first pass runs even if no listener is ever set.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogBuyOwnVersionBindingImpl extends DialogBuyOwnVersionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView00;
    /**
     * This wrapper is created on the first bind that has a non-null listener and is reused after
     * that, so later rebinds only change its target instead of allocating a new listener.
     */
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public DialogBuyOwnVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated views into 3 slots, matching the casts in the private
        // constructor: slot 0 is the root layout, slot 1 is cancel and slot 2 is toBuy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBuyOwnVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view, so the views no longer carry
        // binding markers.
        this.cancel.setTag(null);
        this.mboundView00 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView00.setTag(null);
        this.toBuy.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass applies the click bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 on its own already forces every
                // expression to be evaluated again.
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
        // Only the click listener's variable id is accepted; any other id changes nothing and
        // returns false, which tells the caller that the variable is not part of this layout.
        if (29 == variableId) {
            setClickListener((com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog.ClickListener OnClickEventListener) {
        this.clickListener = OnClickEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // The snapshot and the reset happen together under the lock, so a setter that runs at
            // the same time sets its bit for the next pass and the change is not lost.
            mDirtyFlags = 0;
        }
        com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog.ClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 0x2, and setClickListener makes them 0x3.
        // Either value ANDed with 0x3 is non-zero, so the listener is rebuilt; a value of 0 skips
        // both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, so both views have their click
                // listener removed.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOnClickAndroidViewViewOnClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancel.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            // Both buttons share one listener, so the dialog's handler has to tell them apart by
            // the View it receives.
            this.toBuy.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog.ClickListener value;
        public OnClickListenerImpl setValue(com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog.ClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener rather than a
            // wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
            // Tracking runs after the dialog's handler, so if the handler throws, the click is not
            // tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
