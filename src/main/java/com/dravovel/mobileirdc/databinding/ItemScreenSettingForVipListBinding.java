/*
 * Defines the binding for the item_screen_setting_for_vip_list layout. It exposes the layout's
 * tvName TextView and holds a bindable ScreenSettingForVipBean item. Its static inflate and bind
 * factories all end in the base class's inflateInternal or bind with this one layout id, so
 * callers never pass the id themselves. The shorter forms only fill in DataBindingUtil's default
 * component. A subclass must supply setItem, which is where a new item is pushed to the views.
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

public abstract class ItemScreenSettingForVipListBinding extends ViewDataBinding {
    /**
     * TextView taken from the inflated layout and handed in through the constructor; final, so it
     * stays the same view for the binding's life.
     */
    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean mItem;

    /**
     * _localFieldCount goes straight to the base class; tvName must be the TextView found in this
     * layout.
     */
    protected ItemScreenSettingForVipListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * ItemScreenSettingForVipListBindingImpl stores the item, marks it dirty and requests a
     * rebind; a null item is accepted and leaves the title text empty.
     */
    public abstract void setItem(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean item);

    @Nullable
    public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemScreenSettingForVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScreenSettingForVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScreenSettingForVipListBinding>inflateInternal(inflater, R.layout.item_screen_setting_for_vip_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScreenSettingForVipListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no container layout
        // params until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScreenSettingForVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemScreenSettingForVipListBinding>inflateInternal(inflater, R.layout.item_screen_setting_for_vip_list, null, false, component);
    }

    public static ItemScreenSettingForVipListBinding bind(@NonNull View view) {
        // The view must have been inflated from item_screen_setting_for_vip_list, since the lookup
        // below uses that layout id before the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScreenSettingForVipListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScreenSettingForVipListBinding) bind(component, view, R.layout.item_screen_setting_for_vip_list);
    }
}
