/*
 * Binds the dialog_long_time_no_operation layout: the root ConstraintLayout, the confirm TextView
 * and one clickListener variable. The constructor creates a single click callback, then calls
 * invalidateAll; its flag makes the first executeBindings attach that callback to confirm. On a
 * click, _internalCallbackOnClick reads mClickListener at that moment and, if a listener is set,
 * passes it the clicked view. setClickListener therefore only has to update the field and raise
 * its own flag.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the long-time-no-operation dialog. The confirm button passes its view to the listener.
 */
public class DialogLongTimeNoOperationBindingImpl extends DialogLongTimeNoOperationBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id map; mapBindings still supplies slot 1, which the constructor
        // casts to the confirm TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogLongTimeNoOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root and 1 holds confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogLongTimeNoOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout's tag on confirm, as is done for the root below.
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the flag executeBindings checks before attaching the click
                // callback; a pending 0x1 is dropped, which does no harm because executeBindings
                // never reads it.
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
        // Only id 5 is accepted, and it is routed to setClickListener; any other id returns false
        // and stores nothing.
        if (5 == variableId) {
            setClickListener((com.dravovel.mobileirdc.ui.dialog.LongTimeNoOperationDialog.ConfirmClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.dialog.LongTimeNoOperationDialog.ConfirmClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Raises only the clickListener bit, so the next pass leaves the callback already
            // attached to confirm untouched.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 5, the same id setVariable accepts, so observers of the
        // binding see the new listener.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the first pass attaches mCallback1.
        // After setClickListener(l) they are 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
        // That is fine, because the callback looks up the listener on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.confirm.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when the callback was built; ids other than 1 fall
        // through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.dravovel.mobileirdc.ui.dialog.LongTimeNoOperationDialog.ConfirmClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // Checking the local copy means a setClickListener(null) racing with the click
                // cannot null the listener between the check and the call; with no listener set,
                // the click is dropped.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Passes the clicked view, which is confirm, through to the dialog's listener.
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
