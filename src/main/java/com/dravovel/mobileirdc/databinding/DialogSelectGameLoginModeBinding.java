/*
 * Holds typed references to the four id-bearing views of the dialog_select_game_login_mode layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource
 * id, and both bind overloads go through ViewDataBinding.bind. The concrete subclass fills the
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only a LayoutInflater or a View.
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
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.dravovel.mobileirdc.ui.activity.assistant.conponent.MaxHeightRecyclerView;

/**
 * Each field is final and set once in the constructor, so it refers to the same view object for
 * the life of the binding.
 */
public abstract class DialogSelectGameLoginModeBinding extends ViewDataBinding {
    /**
     * Typed as the app's MaxHeightRecyclerView rather than a plain RecyclerView, so the cast the
     * subclass applies to this slot must use that type.
     */
    @NonNull
    public final MaxHeightRecyclerView accountList;

    @NonNull
    public final RecyclerView loginModeList;

    @NonNull
    public final TextView loginModeTitle;

    @NonNull
    public final TextView startGame;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The subclass passes
     * 0 because this layout observes none.
     */
    protected DialogSelectGameLoginModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaxHeightRecyclerView accountList, RecyclerView loginModeList, TextView loginModeTitle, TextView startGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountList = accountList;
        this.loginModeList = loginModeList;
        this.loginModeTitle = loginModeTitle;
        this.startGame = startGame;
    }

    @NonNull
    public static DialogSelectGameLoginModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectGameLoginModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectGameLoginModeBinding>inflateInternal(inflater, R.layout.dialog_select_game_login_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectGameLoginModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters until something adds
        // it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectGameLoginModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectGameLoginModeBinding>inflateInternal(inflater, R.layout.dialog_select_game_login_mode, null, false, component);
    }

    /**
     * The view must come from this layout, since the lookup is keyed by this layout's resource id.
     */
    public static DialogSelectGameLoginModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectGameLoginModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a ViewDataBinding, which is cast to this type.
        return (DialogSelectGameLoginModeBinding) bind(component, view, R.layout.dialog_select_game_login_mode);
    }
}
