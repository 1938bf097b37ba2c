/*
 * Connects the cancel and confirm labels of dialog_multi_image_word to a click handler that can be
 * swapped at any time. The constructor maps the layout into six slots and passes the five named
 * views up. It then creates two listeners tagged 1 and 2 and calls invalidateAll, so the first
 * executeBindings attaches them. Each click returns through _internalCallbackOnClick, which reads
 * mClickHandler at that moment and calls onCancelClick or onSuccessClick. Dirty flags are read and
 * cleared under the object's lock.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the common image-and-text dialog. The cancel and confirm labels call the ClickHandler.
 */
public class DialogMultiImageWordBindingImpl extends DialogMultiImageWordBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots: 3 for the image, 4 for the
        // message and 5 for the card. The two labels with expressions take slots 1 and 2, and the
        // root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.dialog_multi_iv, 3);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.dialog_multi_message_tv, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.dialog_multi_success_cv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogMultiImageWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5 as laid out in the
        // static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMultiImageWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched. The casts take slot 1
        // as the cancel label and slot 2 as the confirm label.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The views have now been collected into fields, so their tags are reset to null.
        this.dialogMultiCancelTv.setTag(null);
        this.dialogMultiSuccessTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding on the same view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 2);
        // Sets the flags to 0x2 and schedules a rebind, so the listeners are attached on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing them, so a pending 0x1 bit
                // is dropped. That has no effect here, because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setClickHandler or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setClickHandler passes to notifyPropertyChanged. Any other id
        // is rejected with false and its value ignored, and a value of the wrong type fails the
        // cast.
        if (5 == variableId) {
            setClickHandler((com.dravovel.mobileirdc.ui.dialog.CommonMultiDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.dialog.CommonMultiDialog.ClickHandler ClickHandler) {
        // The field is written outside the lock. Clicks read it directly, so a new handler takes
        // effect on the next tap without waiting for a rebind.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // ORing keeps a pending 0x2: flags of 0x2 become 0x3 if the handler is set before the
            // first pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing the flags under the lock means a bit set while this pass runs is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit reattaches the listeners. Flags of 0x1 alone, from a handler change,
        // redo nothing, because the listeners already read the handler when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.dialogMultiCancelTv.setOnClickListener(mCallback1);
            this.dialogMultiSuccessTv.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener: 1 for the cancel label, 2 for the confirm
        // label. Any other value falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.dravovel.mobileirdc.ui.dialog.CommonMultiDialog.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, a tap on the cancel label is ignored.
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.dravovel.mobileirdc.ui.dialog.CommonMultiDialog.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, a tap on the confirm label is ignored.
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onSuccessClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
