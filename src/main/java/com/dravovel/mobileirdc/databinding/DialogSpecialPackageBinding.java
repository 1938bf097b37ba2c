/*
 * Gives dialog_special_package code access to three of its views as public final fields that the
 * protected constructor sets once: a buy TextView, a close ImageView and a coin-count TextView.
 * Each inflate overload ends in inflateInternal with this layout, and the overloads without a
 * component fill in DataBindingUtil's default one. The bind pair does the same for a view that is
 * already inflated. A concrete subclass finds the views and passes them in through the
 * constructor.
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

public abstract class DialogSpecialPackageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnBuy;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvCoinCount;

    /**
     * The view arguments must arrive in field order; the subclass passes bindings slots 1 to 3 in
     * that order.
     */
    protected DialogSpecialPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnBuy
        , android.widget.ImageView ivClose
        , android.widget.TextView tvCoinCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.ivClose = ivClose;
        this.tvCoinCount = tvCoinCount;
    }

    @NonNull
    public static DialogSpecialPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSpecialPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSpecialPackageBinding>inflateInternal(inflater, R.layout.dialog_special_package, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSpecialPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSpecialPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view detached, for the caller to
        // add later.
        return ViewDataBinding.<DialogSpecialPackageBinding>inflateInternal(inflater, R.layout.dialog_special_package, null, false, component);
    }

    public static DialogSpecialPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSpecialPackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSpecialPackageBinding) bind(component, view, R.layout.dialog_special_package);
    }
}
