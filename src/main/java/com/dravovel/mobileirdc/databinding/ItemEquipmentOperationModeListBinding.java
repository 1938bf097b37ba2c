/*
 * Gives typed access to the icon and text view of the item_equipment_operation_mode_list layout
 * and holds the EquipmentOperationModeBean they show. An instance comes from a static inflate
 * method or from bind on an existing view. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which hand this layout id to ViewDataBinding. Here
 * the bean is kept in the field mItem, and getItem returns it as is, null until setItem, supplied
 * by a subclass, stores one.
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

public abstract class ItemEquipmentOperationModeListBinding extends ViewDataBinding {
    /**
     * Both views are non-null and assigned once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView settingSetMouse;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * Named mItem, unlike the plain item of the sibling list binding, and read only through
     * getItem.
     */
    @Bindable
    protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean mItem;

    protected ItemEquipmentOperationModeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView settingSetMouse
        , android.widget.TextView textView
    ) {
        // The base class must be initialised before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingSetMouse = settingSetMouse;
        this.textView = textView;
    }

    public abstract void setItem(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean item);

    @Nullable
    public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.EquipmentOperationModeBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemEquipmentOperationModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on, even if it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEquipmentOperationModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false gives only layout parameters; true also adds the
        // view.
        return ViewDataBinding.<ItemEquipmentOperationModeListBinding>inflateInternal(inflater, R.layout.item_equipment_operation_mode_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEquipmentOperationModeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEquipmentOperationModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root comes back detached.
        return ViewDataBinding.<ItemEquipmentOperationModeListBinding>inflateInternal(inflater, R.layout.item_equipment_operation_mode_list, null, false, component);
    }

    public static ItemEquipmentOperationModeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEquipmentOperationModeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type, so the cast is valid only for this layout.
        return (ItemEquipmentOperationModeListBinding) bind(component, view, R.layout.item_equipment_operation_mode_list);
    }
}
