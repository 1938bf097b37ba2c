/*
 * Declares the cancel and to-buy text views and the bindable ClickListener for the buy-own-version
 * dialog, with static factories over R.layout.dialog_buy_own_version. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() by default. A concrete subclass must implement
 * setClickListener.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.dialog.BuyOwnVersionDialog;

public abstract class DialogBuyOwnVersionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView toBuy;
    // variables
    @Bindable
    protected BuyOwnVersionDialog.ClickListener clickListener;

    /**
     * Takes both text views in cancel, toBuy order; a subclass must cast them from its bindings
     * array into these positions.
     */
    protected DialogBuyOwnVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , TextView toBuy
    ) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.toBuy = toBuy;
    }

    @NonNull
    public static DialogBuyOwnVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuyOwnVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBuyOwnVersionBinding>inflateInternal(inflater, R.layout.dialog_buy_own_version, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBuyOwnVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBuyOwnVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogBuyOwnVersionBinding>inflateInternal(inflater, R.layout.dialog_buy_own_version, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_buy_own_version instead of inflating it again.
     */
    public static DialogBuyOwnVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBuyOwnVersionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBuyOwnVersionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_buy_own_version);
    }

    /**
     * Implementations store the listener and schedule a rebind so the new value can reach the
     * views.
     */
    public abstract void setClickListener(@Nullable BuyOwnVersionDialog.ClickListener clickListener);
    @Nullable
    public BuyOwnVersionDialog.ClickListener getClickListener() {
        return clickListener;
    }
}
