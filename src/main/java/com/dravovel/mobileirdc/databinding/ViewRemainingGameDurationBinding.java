/*
 * Supplies typed inflate and bind entry points for view_remaining_game_duration. Each inflate
 * route ends in ViewDataBinding.inflateInternal with that layout id, and each bind route ends in
 * the base bind. Routes without a component take DataBindingUtil.getDefaultComponent(). With no
 * view fields declared, callers go through getRoot() to reach the views.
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

public abstract class ViewRemainingGameDurationBinding extends ViewDataBinding {
    /**
     * Forwards to the base unchanged; the Impl passes a local field count of 0.
     */
    protected ViewRemainingGameDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewRemainingGameDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRemainingGameDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is attached to only when attachToRoot is true. Otherwise it serves only for
        // layout parameters.
        return ViewDataBinding.<ViewRemainingGameDurationBinding>inflateInternal(inflater, R.layout.view_remaining_game_duration, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRemainingGameDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRemainingGameDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the tree with no parent, so the caller is left to insert the returned root.
        return ViewDataBinding.<ViewRemainingGameDurationBinding>inflateInternal(inflater, R.layout.view_remaining_game_duration, null, false, component);
    }

    public static ViewRemainingGameDurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRemainingGameDurationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the base result is cast to this type.
        return (ViewRemainingGameDurationBinding) bind(component, view, R.layout.view_remaining_game_duration);
    }
}
