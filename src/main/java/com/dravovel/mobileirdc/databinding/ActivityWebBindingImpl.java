/*
 * Concrete binding for the web page layout that keeps the toolbar title in step with the
 * ToolbarData variable. setToolbarData sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * then requests a rebind. executeBindings takes the flags under the lock and, if either bit is
 * set, writes the current title into toolbarTitle.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the web page screen. The toolbar title shows the title of the toolbar data.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without a binding expression are mapped by id here. The root (slot
        // 0) and the title (slot 1) are found through their layout tags, and the constructor then
        // clears those tags.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar_layout, 2);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar, 3);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar_back, 4);
    }
    // views
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. The 0x3 mask in
                // executeBindings still covers this and rereads mToolbarData.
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
        // 42 is the id routed to setToolbarData, and any other id returns false. A value that is
        // not a ToolbarData fails the cast with ClassCastException.
        if (42 == variableId) {
            setToolbarData((com.dravovel.mobileirdc.data.model.bean.ToolbarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarData(@Nullable com.dravovel.mobileirdc.data.model.bean.ToolbarData ToolbarData) {
        // The field is written before the flag is set and the rebind is requested, so the
        // scheduled pass sees the new value.
        this.mToolbarData = ToolbarData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
        // toolbarData.getToolbarTitle()
        java.lang.String toolbarDataToolbarTitle = null;
        com.dravovel.mobileirdc.data.model.bean.ToolbarData toolbarDataLocal = mToolbarData;
        // Either bit means the title must be refreshed. For example, setToolbarData with a title
        // of Home sets 0x1; since 0x1 & 0x3 is nonzero, Home is read here and set below. A null
        // ToolbarData leaves the title null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (toolbarDataLocal != null) {
                    toolbarDataToolbarTitle = toolbarDataLocal.getToolbarTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarDataToolbarTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
