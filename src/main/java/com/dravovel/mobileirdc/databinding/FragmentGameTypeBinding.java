/*
 * Gives typed access to fragment_game_type, which exposes no views and no variables, so the class
 * holds only a constructor and factory methods. The factories without a component argument forward
 * to their deprecated twins using DataBindingUtil.getDefaultComponent(), and those hand
 * R.layout.fragment_game_type to ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentGameTypeBinding extends ViewDataBinding {
    protected FragmentGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGameTypeBinding>inflateInternal(inflater, R.layout.fragment_game_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot return a root not yet added to any container.
        return ViewDataBinding.<FragmentGameTypeBinding>inflateInternal(inflater, R.layout.fragment_game_type, null, false, component);
    }

    public static FragmentGameTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGameTypeBinding) bind(component, view, R.layout.fragment_game_type);
    }
}
