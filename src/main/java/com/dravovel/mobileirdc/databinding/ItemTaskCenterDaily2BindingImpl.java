/*
 * Wires the daily task card. The root CardView sits at slot 0, and the RecyclerView and TextView
 * come from the id map at slots 2 and 3. setClickProxy and setData each store their value, set
 * their own dirty bit (0x1 and 0x2) and notify property listeners, while invalidateAll sets 0x4.
 * executeBindings only copies and clears those flags and writes nothing to the views, so the
 * stored values reach callers through the getters alone.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravovel.mobileirdc.R;

public class ItemTaskCenterDaily2BindingImpl extends ItemTaskCenterDaily2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.item_task_center_daily_rv, 2);
        sViewsWithIds.put(R.id.task_center_daily_tv, 3);
    }
    public ItemTaskCenterDaily2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, sized to the highest index used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTaskCenterDaily2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root card is the field itemTaskCenterCd itself, so its tag is cleared through that
        // field.
        this.itemTaskCenterCd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for a full invalidate, separate from the two variable bits.
                mDirtyFlags = 0x4L;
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
        // 6 selects clickProxy and 38 selects data, each matching the id its setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (6 == variableId) {
            setClickProxy((com.dravovel.mobileirdc.ui.activity.TaskCenterActivity.TaskCenterClickProxy) variable);
        }
        else if (38 == variableId) {
            // The cast to Object always succeeds, so any value is accepted for data.
            setData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.dravovel.mobileirdc.ui.activity.TaskCenterActivity.TaskCenterClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setData(@Nullable java.lang.Object Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
            // No expression here reads clickProxy or data, so nothing else happens once the flags
            // are cleared.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
