/*
 * Binds one cloud-game list item to a CloudGameMultiple2Data value and writes only its module name
 * into a text view. setData or setVariable stores the item, raises bit 0x1 in pendingFlags and
 * asks for a rebind. When the library later runs executeBindings, it takes and clears the flags
 * under the object lock. If either the data bit 0x1 or the full-rebind bit 0x2 was set, it pushes
 * the name to tvTypeName. The constructor maps the view tree once into an array whose slots become
 * the base-class fields.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;

/**
 * Shows the module name of a CloudGameMultiple2Data item in tvTypeName. The more layout and
 * the recycler view are only looked up here and are never bound.
 */
public class ItemCloudGame2BindingImpl extends ItemCloudGame2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViews;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Dirty bits: 0x1 means the data item changed and 0x2 means a full rebind. Starting at -1
     * keeps hasPendingBindings true until the first bind runs.
     */
    private long pendingFlags = -1L;

    static {
        includedLayouts = null;
        sparseViews = new SparseIntArray();
        // Only views that are found by id alone are listed, each with its slot. Slot 0 is the
        // root, and slot 1 (tvTypeName) is not in this table because mapBindings finds it through
        // its binding tag.
        sparseViews.put(R.id.layout_more, 2);
        sparseViews.put(com.dravovel.bear.R.id.recycler_view, 3);
    }
    public ItemCloudGame2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseViews));
    }
    private ItemCloudGame2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are handed over in the base constructor's parameter order: slot 2 is the
        // more layout, slot 3 the recycler view and slot 1 the name text.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // This sets the 0x2 bit, so the first executeBindings writes the text even if setData is
        // never called. In that case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits and leaves 0x2 alone, which
                // still passes the 0x3 mask in executeBindings.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the data variable id. Any other id is ignored and reported as not set, and a value
        // of the wrong type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setData((com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data Data) {
        this.data = Data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change that arrives during a bind is kept for the next one.
            pendingFlags |= 0x1L;
        }
        // Observers of property 8 are told about the change before the rebind is queued.
        notifyPropertyChanged(8);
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
            // Copying and zeroing in one locked step makes hasPendingBindings return false from
            // here on, even while the views below are still being written.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String dataSpareadModuleName = null;
        com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple2Data data = this.data;
        com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord.SpareadModule dataSpareadModule = null;

        // Both bits lead to the same work, so the 0x3 mask covers a data change and a full
        // invalidate alike. For example, the flags 0x2 left by the constructor still cause the
        // item to be read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.spareadModule
                    dataSpareadModule = data.getSpareadModule();
                }


                // A null item or a null module both leave the name null, so tvTypeName is
                // given null.
                if (dataSpareadModule != null) {
                    // read data.spareadModule.name
                    dataSpareadModuleName = dataSpareadModule.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written on every dirty pass, even when the name has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, dataSpareadModuleName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
