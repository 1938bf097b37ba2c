/*
 * Binds one cloud-game list item to a CloudGameMultiple4Data value, so the only view that ever
 * changes is tvTypeName. A new item enters through setData, or through setVariable with id 10,
 * which raises bit 0x1 and requests a rebind. When executeBindings runs, it reads
 * data.spareadModule.name under a lock-protected copy of the flags and writes it out. The
 * constructor resolves five view slots once and passes four of them to the base class. It then
 * forces the first bind through invalidateAll.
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
 * Shows the module name of a CloudGameMultiple4Data item in tvTypeName. The icon, the more
 * layout and the recycler view are only looked up.
 */
public class ItemCloudGame4BindingImpl extends ItemCloudGame4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViews;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 tracks the data item and bit 0x2 a full rebind. The initial -1 sets every bit, so
     * the binding counts as pending until its first executeBindings.
     */
    private long pendingFlags = -1L;

    static {
        includedLayouts = null;
        sparseViews = new SparseIntArray();
        // The icon, the more layout and the recycler view are located only by their ids, into
        // slots 2 to 4.
        sparseViews.put(R.id.icon, 2);
        sparseViews.put(R.id.layout_more, 3);
        sparseViews.put(com.dravovel.bear.R.id.recycler_view, 4);
    }
    public ItemCloudGame4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, tvTypeName at 1, and the three id-only views at 2, 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseViews));
    }
    private ItemCloudGame4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor: the icon (slot 2), the more layout (slot
        // 3), the recycler view (slot 4), then the name text (slot 1).
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the name text is set once, to null, even if no data ever
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with exactly 0x2, which executeBindings treats the
                // same as a data change.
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
        // 10 is this layout's data variable id. Every other id leaves the binding untouched and
        // returns false.
        if (10 == variableId) {
            setData((com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data Data) {
        this.data = Data;
        synchronized(this) {
            // The bit is OR-ed in under the lock so that it cannot be lost to a concurrent clear
            // in executeBindings.
            pendingFlags |= 0x1L;
        }
        // Fires the change for property 10 before queueing the rebind.
        notifyPropertyChanged(10);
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
            dirtyFlags = pendingFlags;
            // Once the flags are read and reset together, a setData call made after this point
            // counts toward the next pass, not this one.
            pendingFlags = 0;
        }
        java.lang.String dataSpareadModuleName = null;
        com.dravovel.mobileirdc.data.model.entity.CloudGameMultiple4Data data = this.data;
        com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord.SpareadModule dataSpareadModule = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, the module stays null, so the name passed on below is null
                // too.
                if (data != null) {
                    // read data.spareadModule
                    dataSpareadModule = data.getSpareadModule();
                }


                // A module without a name still yields whatever getName returns, and that value is
                // passed on unchanged.
                if (dataSpareadModule != null) {
                    // read data.spareadModule.name
                    dataSpareadModuleName = dataSpareadModule.getName();
                }
        }
        // This is the same mask as above, so the text is written whenever the item was read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, dataSpareadModuleName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
