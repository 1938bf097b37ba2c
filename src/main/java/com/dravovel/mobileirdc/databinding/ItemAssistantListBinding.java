/*
 * Declares the binding for an assistant list item: three AppCompatImageView fields plus an
 * AssistantAccountData variable held in mAssistantGameBean. The static inflate and bind methods
 * create an instance for R.layout.item_assistant_list or attach one to an existing view. Setting
 * the variable is left to a subclass through the abstract setter.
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

public abstract class ItemAssistantListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView assistantDelete;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView assistantEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView assistantSelect;

    /**
     * Holds the item's data object. It stays null until a value is set and is read back through
     * getAssistantGameBean.
     */
    @Bindable
    protected com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData mAssistantGameBean;

    /**
     * Stores the three image views as passed; _localFieldCount goes to the base class.
     */
    protected ItemAssistantListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView assistantDelete
        , androidx.appcompat.widget.AppCompatImageView assistantEdit
        , androidx.appcompat.widget.AppCompatImageView assistantSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantDelete = assistantDelete;
        this.assistantEdit = assistantEdit;
        this.assistantSelect = assistantSelect;
    }

    public abstract void setAssistantGameBean(@Nullable com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData assistantGameBean);

    @Nullable
    public com.dravovel.mobileirdc.data.model.bean.db.AssistantAccountData getAssistantGameBean() {
        return mAssistantGameBean;
    }

    @NonNull
    public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ItemAssistantListBinding>inflateInternal(inflater, R.layout.item_assistant_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAssistantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is detached.
        return ViewDataBinding.<ItemAssistantListBinding>inflateInternal(inflater, R.layout.item_assistant_list, null, false, component);
    }

    public static ItemAssistantListBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAssistantListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the result is cast here.
        return (ItemAssistantListBinding) bind(component, view, R.layout.item_assistant_list);
    }
}
