/*
 * Binds one operation-mode entry to an EquipmentOperationModeBean, showing its icon resource and
 * its title. setItem, or setVariable with id 13, stores the bean, raises bit 0x1 and requests a
 * rebind. When executeBindings runs, it reads both values under a lock-protected snapshot of the
 * flags and pushes them to the icon and the name views. No view is found by id; all three slots
 * come from binding tags.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean;

public class ItemEquipmentOperationModeForCloudGameListBindingImpl extends ItemEquipmentOperationModeForCloudGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViews;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept only here, because the base constructor receives just the name view.
     */
    @NonNull
    private final ImageView iconView;

    /**
     * Bit 0x1 marks a new item, and bit 0x2 a full rebind. Starting at -1 means the binding is
     * pending until its first pass.
     */
    private long pendingFlags = -1L;

    static {
        includedLayouts = null;
        // With no id table, mapBindings fills every slot from binding tags.
        sparseViews = null;
    }
    public ItemEquipmentOperationModeForCloudGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the icon at 1 and the name at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseViews));
    }
    private ItemEquipmentOperationModeForCloudGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The icon is held only in this class, while tvName comes from the base class through
        // bindings[2].
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views are written even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which passes the 0x3 mask in executeBindings.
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
        // 13 is the item variable id. Any other id is not stored and returns
        // false.
        if (13 == variableId) {
            setItem((EquipmentOperationModeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable EquipmentOperationModeBean EquipmentOperationMode) {
        this.item = EquipmentOperationMode;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so an update made mid-bind is not
            // lost.
            pendingFlags |= 0x1L;
        }
        // Listeners for property 13 are told before the rebind is queued.
        notifyPropertyChanged(13);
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
            // Reading and clearing in one locked block makes hasPendingBindings return false as
            // soon as the pass begins.
            pendingFlags = 0;
        }
        java.lang.String equipmentOperationModeTitle = null;
        // 0 is what the icon call receives when there is no item.
        int equipmentOperationModeIconRes = 0;
        com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean equipmentOperationMode = this.item;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the title null and the icon resource 0.
            if (equipmentOperationMode != null) {
                // read equipmentOperationMode.getTitle()
                equipmentOperationModeTitle = equipmentOperationMode.getTitle();
                // read equipmentOperationMode.getIconRes()
                equipmentOperationModeIconRes = equipmentOperationMode.getIconRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through GuideComponentUtils.setImageResource rather than a library
            // adapter, and it receives the resource id exactly as the bean returned it.
            com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.GuideComponentUtils.setImageResource(this.iconView, equipmentOperationModeIconRes);
            // The title is written on every dirty pass, even when it has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, equipmentOperationModeTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): equipmentOperationMode
        flag 1 (0x2L): null
    flag mapping end*/
}
