/*
 * Typed data-binding handle for the layout_fc_game_drawer_start layout, exposing no views by name
 * and no variables. All inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.layout_fc_game_drawer_start, while the bind overloads create the binding for a view
 * already inflated from it. The overloads lacking a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class LayoutFcGameDrawerStartBinding extends ViewDataBinding {
    protected LayoutFcGameDrawerStartBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutFcGameDrawerStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFcGameDrawerStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<LayoutFcGameDrawerStartBinding>inflateInternal(inflater, R.layout.layout_fc_game_drawer_start, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFcGameDrawerStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFcGameDrawerStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutFcGameDrawerStartBinding>inflateInternal(inflater, R.layout.layout_fc_game_drawer_start, null, false, component);
    }

    public static LayoutFcGameDrawerStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFcGameDrawerStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from layout_fc_game_drawer_start; bind is
        // given that layout id to pick the binding class.
        return (LayoutFcGameDrawerStartBinding) bind(component, view, R.layout.layout_fc_game_drawer_start);
    }
}
