/*
 * Declares the bound advert layout and the UserCenterMenuBean variable for the item_user_menu_list
 * layout, along with static helpers that create or attach the binding. Inflate helpers end in
 * ViewDataBinding.inflateInternal and the bind helpers end in bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass supplies setUserCenterMenu,
 * which must store the bean and schedule a rebind.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserMenuListBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull public final android.widget.LinearLayout layoutAdvert;
    // variables
    @Bindable
    protected com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean userCenterMenu;

    protected ItemUserMenuListBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, android.widget.LinearLayout layoutAdvert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAdvert = layoutAdvert;
    }
    public abstract void setUserCenterMenu(@Nullable com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean userCenterMenu);
    @Nullable public com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean getUserCenterMenu() { return this.userCenterMenu; }

    @NonNull
    public static ItemUserMenuListBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserMenuListBinding inflateViewWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; otherwise parent only
        // supplies layout parameters.
        return inflateViewWithComponentAndParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserMenuListBinding inflateViewWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemUserMenuListBinding)ViewDataBinding.inflateInternal(inflater, com.dravovel.mobileirdc.R.layout.item_user_menu_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUserMenuListBinding inflateViewWithComponentAndParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemUserMenuListBinding)ViewDataBinding.inflateInternal(inflater, com.dravovel.mobileirdc.R.layout.item_user_menu_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemUserMenuListBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserMenuListBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, which must come from item_user_menu_list for the cast to
        // hold.
        return (ItemUserMenuListBinding)bind(bindingComponent, view, com.dravovel.mobileirdc.R.layout.item_user_menu_list);
    }
}
