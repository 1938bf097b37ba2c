/*
 * Declares the binding type for a daily task card holding a CardView, a RecyclerView and a
 * TextView. It also has two bindable variables: a TaskCenterClickProxy and an untyped data object.
 * The views are final fields set once in the constructor. The variables are stored by abstract
 * setters the subclass implements and read back through plain getters. The static inflate and bind
 * methods all resolve R.layout.item_task_center_daily2, with the shorter overloads using
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTaskCenterDaily2Binding extends ViewDataBinding {
    /**
     * This is the root card; the subclass passes bindings slot 0 here.
     */
    @NonNull
    public final androidx.cardview.widget.CardView itemTaskCenterCd;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemTaskCenterDailyRv;

    @NonNull
    public final android.widget.TextView taskCenterDailyTv;

    /**
     * Set it only through setClickProxy, so that the dirty flag and the property notification
     * follow.
     */
    @Bindable
    protected com.dravovel.mobileirdc.ui.activity.TaskCenterActivity.TaskCenterClickProxy mClickProxy;

    /**
     * Typed as Object, so any value is accepted and getData returns it without a cast.
     */
    @Bindable
    protected java.lang.Object mData;

    /**
     * The argument order must match the field order. The subclass passes slots 0, 2 and 3.
     */
    protected ItemTaskCenterDaily2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView itemTaskCenterCd
        , androidx.recyclerview.widget.RecyclerView itemTaskCenterDailyRv
        , android.widget.TextView taskCenterDailyTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTaskCenterCd = itemTaskCenterCd;
        this.itemTaskCenterDailyRv = itemTaskCenterDailyRv;
        this.taskCenterDailyTv = taskCenterDailyTv;
    }

    public abstract void setClickProxy(@Nullable com.dravovel.mobileirdc.ui.activity.TaskCenterActivity.TaskCenterClickProxy clickProxy);

    @Nullable
    public com.dravovel.mobileirdc.ui.activity.TaskCenterActivity.TaskCenterClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setData(@Nullable java.lang.Object data);

    @Nullable
    public java.lang.Object getData() {
        return mData;
    }

    @NonNull
    public static ItemTaskCenterDaily2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskCenterDaily2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot picks between adding the root to the parent and only using the parent's
        // layout parameters.
        return ViewDataBinding.<ItemTaskCenterDaily2Binding>inflateInternal(inflater, R.layout.item_task_center_daily2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskCenterDaily2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskCenterDaily2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back unattached.
        return ViewDataBinding.<ItemTaskCenterDaily2Binding>inflateInternal(inflater, R.layout.item_task_center_daily2, null, false, component);
    }

    public static ItemTaskCenterDaily2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskCenterDaily2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout.
        return (ItemTaskCenterDaily2Binding) bind(component, view, R.layout.item_task_center_daily2);
    }
}
