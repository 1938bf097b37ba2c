/*
 * Concrete binding for the notification dialog that routes clicks on cancel and open to one shared
 * click listener. The constructor builds two BindingClickListener callbacks tagged with source ids
 * 1 and 2, each forwarding to _internalCallbackOnClick on this object. executeBindings installs
 * them on cancel and open on the first pass after invalidateAll. Each click reads mClickListener
 * at that moment, so setting or replacing the listener later takes effect without reinstalling
 * anything. mDirtyFlags, guarded by this object's lock, tracks two bits: the listener change and
 * full invalidation.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Implements ClickCallback so the BindingClickListener instances can forward clicks here along
 * with their source id.
 */
public class DialogSignInNotificationAuthorityBindingImpl extends DialogSignInNotificationAuthorityBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogSignInNotificationAuthorityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root, cancel and open. With no id table, mapBindings places cancel and
        // open by the binding tags the layout gives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSignInNotificationAuthorityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings read for this view, leaving the plain tag free.
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.open.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 2);
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
        // Must run after the callbacks are built, because the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit, and it is the only bit executeBindings
                // acts on.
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
        // 24 is the id this binding maps to the click listener. Any other id returns false and
        // changes nothing.
        if (24 == variableId) {
            setClickListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.SignInNotificationAuthorityDialog.SignInNotificationClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.SignInNotificationAuthorityDialog.SignInNotificationClickListener ClickListener) {
        // The field is stored before the flag is set, so a pass triggered by requestRebind sees
        // the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets bit 0 only, which executeBindings does not check. The new listener is picked up
            // at click time rather than by reinstalling callbacks.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 24, then schedules a rebind.
        notifyPropertyChanged(24);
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

        // Example: after construction the flags are 0x2, so both callbacks are installed. A later
        // setClickListener leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.cancel.setOnClickListener(mCallback1);
            this.open.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 2 is open. The field is copied once, so the null check and the call use the
            // same reference, and a null listener makes the click do nothing.
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.SignInNotificationAuthorityDialog.SignInNotificationClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    // The listener receives the clicked view itself; both cases call the same
                    // onClick.
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Case 1 is cancel, handled the same way as open.
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.SignInNotificationAuthorityDialog.SignInNotificationClickListener clickListener = this.mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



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
}
