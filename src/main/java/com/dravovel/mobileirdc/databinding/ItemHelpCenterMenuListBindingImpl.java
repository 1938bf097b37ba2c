/*
 * Implements the help-center menu row, whose whole layout is a single TextView showing the bound
 * item's title. setHelpMenuBean stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the flags. If either bit in mask 0x3 is
 * set, it copies getTitle() into the text view.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.GameHelpMenuItem;

public class ItemHelpCenterMenuListBindingImpl extends ItemHelpCenterMenuListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * All bits are set at creation, so the binding counts as pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Null because no view is found by id alone; the only view is the tagged root.
        sViewsWithIds = null;
    }

    public ItemHelpCenterMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 1-slot array, because slot 0, the root TextView, is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemHelpCenterMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first bind writes the title, which is null until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is handled, the same id the setter passes to notifyPropertyChanged. Any other
        // id returns false.
        if (19 == variableId) {
            setHelpMenuBean((GameHelpMenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHelpMenuBean(@Nullable GameHelpMenuItem HelpMenuBean) {
        this.helpMenuBean = HelpMenuBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags under the lock, so a setter call during the bind leaves
            // 0x1 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpMenuBeanTitle = null;
        GameHelpMenuItem helpMenuBean = this.helpMenuBean;

        // Example: after setHelpMenuBean the flags are 0x1, and after invalidateAll they are 0x2.
        // Both give a nonzero result against 0x3, so either one rebinds the title.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, and that null is what the text view receives.
                if (helpMenuBean != null) {
                    // read helpMenuBean.getTitle()
                    helpMenuBeanTitle = helpMenuBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, helpMenuBeanTitle);
        }
    }
}
