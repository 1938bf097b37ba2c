/*
 * Binds one choose-mode list row to a ChooseModeBean, putting its icon resource into an image view
 * and its title and description into two text views. setChooseModeBean stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits, reads the three values
 * under mask 0x3 and passes them to the adapters. Nothing is observed, so edits to the bean's
 * fields show only after the bean is set again or invalidateAll runs.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChooseModeListBindingImpl extends ItemChooseModeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because each view here is found through its binding tag, and none by id alone.
        sViewsWithIds = null;
    }
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChooseModeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots match mboundView0 to mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChooseModeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observable slots and no views to the base class, so every view reference lives
        // in this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass writes all three views even
                // with no bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (4 == variableId) {
            setChooseModeBean((com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.bean.ChooseModeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseModeBean(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.bean.ChooseModeBean ChooseModeBean) {
        this.mChooseModeBean = ChooseModeBean;
        synchronized(this) {
            // Bit 0x1 also lies inside 0x3, so setting a new bean, even null, rewrites all three
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together, so a bean set while the views are being
            // written triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chooseModeBeanDescription = null;
        // Stays 0 when the bean is null, and 0 is then passed to setImageResource.
        int chooseModeBeanIconRes = 0;
        com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.bean.ChooseModeBean chooseModeBean = mChooseModeBean;
        java.lang.String chooseModeBeanTitle = null;

        // Trace: after setChooseModeBean, 0x1 & 0x3 = 1, so the three values are read. With a null
        // bean, the title and description stay null and are written as-is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chooseModeBean != null) {
                    // read chooseModeBean.description
                    chooseModeBeanDescription = chooseModeBean.getDescription();
                    // read chooseModeBean.iconRes
                    chooseModeBeanIconRes = chooseModeBean.getIconRes();
                    // read chooseModeBean.title
                    chooseModeBeanTitle = chooseModeBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through GuideComponentUtils.setImageResource, while the title and
            // description use the standard setText adapter.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.GuideComponentUtils.setImageResource(this.mboundView1, chooseModeBeanIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chooseModeBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chooseModeBeanDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chooseModeBean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
