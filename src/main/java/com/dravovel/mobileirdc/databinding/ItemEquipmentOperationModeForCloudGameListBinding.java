/*
 * Gives typed access to the name label of the item_equipment_operation_mode_for_cloud_game_list
 * layout and holds the EquipmentOperationModeBean it shows. An instance comes from a static
 * inflate method or from bind on an inflated view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which give this layout id to
 * ViewDataBinding. setItem is left to a concrete subclass, and getItem returns the item field,
 * which is null until it is assigned.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class ItemEquipmentOperationModeForCloudGameListBinding extends ViewDataBinding {
    /**
     * The single named view, non-null and fixed at construction.
     */
    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean item;

    protected ItemEquipmentOperationModeForCloudGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
    ) {
        // The base class must be initialised before tvName is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean item);

    @Nullable
    public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean getItem() {
        return item;
    }

    @NonNull
    public static ItemEquipmentOperationModeForCloudGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component unchanged, including null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEquipmentOperationModeForCloudGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root contributes only layout parameters; with true,
        // the view is added to it.
        return ViewDataBinding.<ItemEquipmentOperationModeForCloudGameListBinding>inflateInternal(inflater, R.layout.item_equipment_operation_mode_for_cloud_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEquipmentOperationModeForCloudGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEquipmentOperationModeForCloudGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the root has no parent layout parameters.
        return ViewDataBinding.<ItemEquipmentOperationModeForCloudGameListBinding>inflateInternal(inflater, R.layout.item_equipment_operation_mode_for_cloud_game_list, null, false, component);
    }

    public static ItemEquipmentOperationModeForCloudGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEquipmentOperationModeForCloudGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is created, and the cast relies on it.
        return (ItemEquipmentOperationModeForCloudGameListBinding) bind(component, view, R.layout.item_equipment_operation_mode_for_cloud_game_list);
    }
}
