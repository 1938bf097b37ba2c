/*
 * Defines the binding for the item_screen_setting_list layout. It exposes its textView and a
 * bindable item typed as ScreenSettingForVipBean. Every inflate and bind factory reaches the base
 * class with this layout id. The overloads without a component pass DataBindingUtil's default one,
 * and the subclass's setItem is what moves the item into the views.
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

public abstract class ItemScreenSettingListBinding extends ViewDataBinding {
    /**
     * TextView located in the inflated layout and fixed for this binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView textView;

    @Bindable
    protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean mItem;

    /**
     * textView must be the TextView from item_screen_setting_list; the count is passed on
     * unchanged.
     */
    protected ItemScreenSettingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * ItemScreenSettingListBindingImpl keeps the item, flags it dirty and schedules a rebind;
     * passing null empties the text.
     */
    public abstract void setItem(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean item);

    @Nullable
    public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ScreenSettingForVipBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemScreenSettingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScreenSettingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScreenSettingListBinding>inflateInternal(inflater, R.layout.item_screen_setting_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScreenSettingListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is neither attached nor given container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemScreenSettingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemScreenSettingListBinding>inflateInternal(inflater, R.layout.item_screen_setting_list, null, false, component);
    }

    public static ItemScreenSettingListBinding bind(@NonNull View view) {
        // The view must come from item_screen_setting_list, since the lookup in the overload below
        // uses that layout id before casting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScreenSettingListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScreenSettingListBinding) bind(component, view, R.layout.item_screen_setting_list);
    }
}
