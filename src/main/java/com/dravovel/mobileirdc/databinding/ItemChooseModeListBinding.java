/*
 * Declares the base binding type for the choose-mode list item layout, holding the bindable
 * ChooseModeBean and the static factories for that layout. The non-deprecated inflate and bind
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call inflateInternal or bind with R.layout.item_choose_mode_list and cast the result.
 * ItemChooseModeListBindingImpl implements setChooseModeBean by storing the bean and scheduling a
 * rebind.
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
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.bean.ChooseModeBean;

public abstract class ItemChooseModeListBinding extends ViewDataBinding {

    @Bindable
    protected ChooseModeBean mChooseModeBean;

    protected ItemChooseModeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemChooseModeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseModeListBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseModeListBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, 
            boolean attachToRoot, 
            @Nullable Object component) {
        // The cast throws ClassCastException if the layout yields a binding of another type.
        return (ItemChooseModeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_mode_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChooseModeListBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable Object component) {
        // With a null parent and false, the inflated view comes back unattached.
        return (ItemChooseModeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_mode_list, null, false, component);
    }

    public static ItemChooseModeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseModeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChooseModeListBinding)bind(component, view, R.layout.item_choose_mode_list);
    }

    @Nullable
    public ChooseModeBean getChooseModeBean() {
        return mChooseModeBean;
    }

    /**
     * Each implementation must store the bean and cause the views to be rebound.
     */
    public abstract void setChooseModeBean(@Nullable ChooseModeBean chooseModeBean);

}
