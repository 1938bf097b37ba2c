/*
 * Concrete binding for the download tips layout. mapBindings collects four views: the root
 * LinearLayout, a tagged TextView at index 1, and the game and close icons found through the id
 * table at indexes 2 and 3. One BindingClickListener with source id 1 is attached to that TextView
 * on the first executeBindings, triggered by invalidateAll's bit 0x8. The three setters only set
 * bits 0x1, 0x2 and 0x4, which executeBindings does not test. Instead the click path reads
 * mDownloadInfoListener and mMobileGameDownloadInfo at click time and hands the info to the
 * listener.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the mobile-game download dialog. The download button hands the download info to the listener.
 */
public class DialogMobileGameDownloadTipsBindingImpl extends DialogMobileGameDownloadTipsBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table lets mapBindings also collect views that have an id but no binding tag:
        // iv_game_icon lands at index 2, iv_close at index 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_game_icon, 2);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.iv_close, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogMobileGameDownloadTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 the tagged TextView, 2 and 3 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMobileGameDownloadTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table, index 3 being iv_close and index 2 iv_game_icon, in the
        // parent's ivClose, ivGameIcon order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The icons were matched by id, not by tag, so only this view and the root have a layout
        // tag to clear.
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, the only bit executeBindings acts on.
                mDirtyFlags = 0x8L;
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
        // Ids 36, 21 and 20 are the ids the three setters pass to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (36 == variableId) {
            setSpareadGame((com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame) variable);
        }
        else if (21 == variableId) {
            setDownloadInfoListener((com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadTipsDialog.DownloadInfoListener) variable);
        }
        else if (20 == variableId) {
            setMobileGameDownloadInfo((com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpareadGame(@Nullable com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame SpareadGame) {
        // Sets bit 0x1 and schedules a pass. executeBindings acts only on 0x8, so that pass
        // changes no view.
        this.mSpareadGame = SpareadGame;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setDownloadInfoListener(@Nullable com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadTipsDialog.DownloadInfoListener DownloadInfoListener) {
        // Takes effect on the next click without a rebind, because the click callback reads this
        // field then.
        this.mDownloadInfoListener = DownloadInfoListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setMobileGameDownloadInfo(@Nullable com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo MobileGameDownloadInfo) {
        // Also read at click time, so replacing it changes what the next click passes.
        this.mMobileGameDownloadInfo = MobileGameDownloadInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            // Copy and clear under the lock, so bits set by a setter during the pass stay for the
            // next one.
            mDirtyFlags = 0;
        }
        // Example: after setMobileGameDownloadInfo the flags are 0x4, and 0x4 & 0x8 is 0, so the
        // listener is not set again. After invalidateAll they are 0x8 and it is attached.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // downloadInfoListener
                com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadTipsDialog.DownloadInfoListener downloadInfoListener = mDownloadInfoListener;
                // downloadInfoListener != null
                boolean downloadInfoListenerJavaLangObjectNull = false;

                downloadInfoListenerJavaLangObjectNull = (downloadInfoListener) != (null);
                if (downloadInfoListenerJavaLangObjectNull) {

                    // Passes the info as stored at click time, which may be null. The clicked view
                    // is not forwarded.
                    downloadInfoListener.onInfoSelected(mMobileGameDownloadInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spareadGame
        flag 1 (0x2L): downloadInfoListener
        flag 2 (0x4L): mobileGameDownloadInfo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
