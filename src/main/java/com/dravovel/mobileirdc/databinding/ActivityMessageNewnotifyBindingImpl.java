/*
 * Binds the message-notification layout's back button to a click handler. The constructor collects
 * five views (slots 0–4), builds one listener with source id 1 and calls invalidateAll. The pass
 * that follows attaches the listener to toolbarBack, and each click goes through
 * _internalCallbackOnClick to onBackClick on the handler current at that moment. No fields are
 * observed.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.generated.callback.BindingClickListener;

public class ActivityMessageNewnotifyBindingImpl extends ActivityMessageNewnotifyBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The toolbar, title and recycler view are found by id at slots 2–4. Slots 0 and 1, the
        // root and the back button, are filled by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravovel.bear.R.id.toolbar, 2);
        sViewsWithIds.put(com.dravovel.bear.R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.recycler_view_message, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ActivityMessageNewnotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * A null handler turns the click into a no-op. sourceId is ignored because only one listener
     * exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity.MessageNotifyClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onBackClick();
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock so that later changes queue a new pass.
        // 0x2 is set only by invalidateAll. A handler change (0x1) needs no reattach, because the
        // listener reads mClickHandler when clicked.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarBack.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, the only bit executeBindings acts on, and schedules
            // a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted. Other ids return false, so the caller knows this layout has no
        // such variable.
        if (5 == variableId) {

            setClickHandler((com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity.MessageNotifyClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity.MessageNotifyClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // 0x1 records the change, notifyPropertyChanged informs observers of this binding, and
            // requestRebind schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ActivityMessageNewnotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts assume these view
        // types at these slots.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that were read to locate these views.
        this.toolbarBack.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Schedules the first bind, which attaches mCallback to the back button.
        invalidateAll();
    }

    /**
     * No fields are observed, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
