/*
 * Binds the "more games of a type" layout: a toolbar with a back button and title, a refresh
 * layout with its header, and a RecyclerView. Construction maps 7 slots, clears the back button's
 * tag and creates one click listener. The first executeBindings after invalidateAll attaches that
 * listener to ivBack. Clicks then forward to back() on whatever ClickHandler setClick last stored,
 * or are ignored if none is set.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.bear.R;
import com.dravovel.mobileirdc.generated.callback.BindingClickListener;
import com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity;

public class ActivityGameMoreTypeBindingImpl extends ActivityGameMoreTypeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the back button ivBack, is not in this table, and slot 0 is the root. toolbar
        // and toolbar_title use the imported R, while the other ids use the mobileirdc R.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.header, 5);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.rl_game_more, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ActivityGameMoreTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root, ivBack at 1 and the five tabled views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGameMoreTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means the listener still has to be attached; only this method sets it.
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
        // 5 is the same id setClick passes to notifyPropertyChanged. Other ids return false.
        if (5 == variableId) {
            setClick((GameMoreTypeActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable GameMoreTypeActivity.ClickHandler Click) {
        // Marks flag 0x1, which executeBindings never tests, so changing the handler only matters
        // when the next click reads this.click.
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
        // True only on a pass that follows invalidateAll, such as the first one after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean click_javaLangObjectNull = false;
        // click
        com.dravovel.mobileirdc.ui.activity.game.GameMoreTypeActivity.ClickHandler click = this.click;



        // Whatever sourceId arrives, a non-null handler always gets back(), and a null handler
        // makes the click a no-op.
        click_javaLangObjectNull = (click) != (null);
        if (click_javaLangObjectNull) {




            click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
