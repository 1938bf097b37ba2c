/*
 * Exposes six typed views of the dialog_not_signed_today layout — three text views, an image view,
 * a frame layout and a recycler view — and the entry points that inflate or bind that layout. The
 * subclass finds the views in its bindings array and passes them to the constructor, which stores
 * each in a final field. Overloads without a component pass DataBindingUtil's default component to
 * the overloads marked deprecated, which call inflateInternal or bind with the layout id.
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

public abstract class DialogNotSignedTodayBinding extends ViewDataBinding {
    /**
     * Callers read these public final fields directly. None is reassigned after construction.
     */
    @NonNull
    public final android.widget.TextView days;

    @NonNull
    public final android.widget.ImageView imageClose;

    @NonNull
    public final android.widget.FrameLayout layoutAdBanner;

    /**
     * This binding sets no adapter or layout manager on the list, so the code holding the binding
     * has to supply them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView signInSucceededRewardListSecond;

    @NonNull
    public final android.widget.TextView signTime;

    @NonNull
    public final android.widget.TextView tips;

    /**
     * The parameter order matches the slot order 1 to 6 that the subclass reads its views from.
     */
    protected DialogNotSignedTodayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView days
        , android.widget.ImageView imageClose
        , android.widget.FrameLayout layoutAdBanner
        , androidx.recyclerview.widget.RecyclerView signInSucceededRewardListSecond
        , android.widget.TextView signTime
        , android.widget.TextView tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.days = days;
        this.imageClose = imageClose;
        this.layoutAdBanner = layoutAdBanner;
        this.signInSucceededRewardListSecond = signInSucceededRewardListSecond;
        this.signTime = signTime;
        this.tips = tips;
    }

    @NonNull
    public static DialogNotSignedTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the dialog root stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNotSignedTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding of the newly inflated layout, cast to this type.
        return ViewDataBinding.<DialogNotSignedTodayBinding>inflateInternal(inflater, R.layout.dialog_not_signed_today, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNotSignedTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNotSignedTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogNotSignedTodayBinding>inflateInternal(inflater, R.layout.dialog_not_signed_today, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating again.
     */
    public static DialogNotSignedTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNotSignedTodayBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNotSignedTodayBinding) bind(component, view, R.layout.dialog_not_signed_today);
    }
}
