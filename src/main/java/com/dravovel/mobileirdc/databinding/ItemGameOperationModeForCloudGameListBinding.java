/*
 * Declares the typed view handle for a cloud-game operation-mode row. It exposes the limit view
 * and the name text view as public fields, plus a bindable GameModeBean item that subclasses must
 * store through setItem. Static inflate and bind methods turn the row's layout, or a view already
 * inflated from it, into an instance of this type. The shorter overloads fill in DataBindingUtil's
 * default component.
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

public abstract class ItemGameOperationModeForCloudGameListBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View gameOperationModeLimitView;

    @NonNull
    public final android.widget.TextView gameOperationModeName;

    /**
     * Holds the row's item; getItem returns it as set, which is null before the first setItem or
     * after one that passes null.
     */
    @Bindable
    protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.GameModeBean mItem;

    protected ItemGameOperationModeForCloudGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View gameOperationModeLimitView
        , android.widget.TextView gameOperationModeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameOperationModeLimitView = gameOperationModeLimitView;
        this.gameOperationModeName = gameOperationModeName;
    }

    /**
     * Left abstract so a concrete subclass must provide how the item is stored and shown.
     */
    public abstract void setItem(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.GameModeBean item);

    @Nullable
    public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.GameModeBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemGameOperationModeForCloudGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameOperationModeForCloudGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with this layout resource, so the
        // returned binding always belongs to item_game_operation_mode_for_cloud_game_list.
        return ViewDataBinding.<ItemGameOperationModeForCloudGameListBinding>inflateInternal(inflater, R.layout.item_game_operation_mode_for_cloud_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameOperationModeForCloudGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameOperationModeForCloudGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the row is inflated without being added
        // to any parent.
        return ViewDataBinding.<ItemGameOperationModeForCloudGameListBinding>inflateInternal(inflater, R.layout.item_game_operation_mode_for_cloud_game_list, null, false, component);
    }

    public static ItemGameOperationModeForCloudGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameOperationModeForCloudGameListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists instead of inflating one, and casts the base result to
        // this type.
        return (ItemGameOperationModeForCloudGameListBinding) bind(component, view, R.layout.item_game_operation_mode_for_cloud_game_list);
    }
}
