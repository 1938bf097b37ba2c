/*
 * Gives dialog_withdrawal code typed access to a balance TextView, an amount RecyclerView and a
 * confirm TextView through public final fields that the protected constructor sets once. Every
 * inflate overload ends in inflateInternal with this layout id, and the bind pair works on a view
 * already inflated from it. The short overloads supply DataBindingUtil's default component. A
 * concrete subclass pulls the three views out of the inflated tree and passes them up.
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

public abstract class DialogWithdrawalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textWithdrawalBalance;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawalAmount;

    @NonNull
    public final android.widget.TextView buttonWithdrawalConfirm;

    /**
     * Arguments follow the field order of balance text, amount list and confirm button, matching
     * slots 1 to 3 in the subclass.
     */
    protected DialogWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textWithdrawalBalance,
        androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawalAmount,
        android.widget.TextView buttonWithdrawalConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textWithdrawalBalance = textWithdrawalBalance;
        this.recyclerViewWithdrawalAmount = recyclerViewWithdrawalAmount;
        this.buttonWithdrawalConfirm = buttonWithdrawalConfirm;
    }

    @NonNull
    public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true the layout is added under it; with false the parent
        // only supplies layout params.
        return ViewDataBinding.<DialogWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_withdrawal, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_withdrawal, null, false, component);
    }

    public static DialogWithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the view having come from dialog_withdrawal.
        return (DialogWithdrawalBinding) bind(component, view, R.layout.dialog_withdrawal);
    }
}
