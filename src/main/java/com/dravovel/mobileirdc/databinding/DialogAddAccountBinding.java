/*
 * Declares the view fields and the bindable click listener for the add-account dialog, plus static
 * factories that inflate or attach to R.layout.dialog_add_account. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind. The
 * library returns the concrete subclass, which must implement setClickListener so the listener
 * reaches the views. The two overloads that take a component object are deprecated; the others
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.assistant.ui.dialog.AccountAddDialog;

public abstract class DialogAddAccountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatEditText accountInput;
    @NonNull
    public final AppCompatImageView gameIcon;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final AppCompatImageView gameSelect;
    @NonNull
    public final FrameLayout gameSelectArea;
    @NonNull
    public final AppCompatEditText passwordInput;
    @NonNull
    public final TextView save;
    @NonNull
    public final LinearLayoutCompat saveArea;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarBack;
    // variables
    @Bindable
    protected AccountAddDialog.ClickListener clickListener;

    /**
     * Stores the eleven views that the subclass pulls from its mapped bindings array. The
     * parameters follow field order, not slot order, so a subclass must pass each cast view in
     * exactly this position.
     */
    protected DialogAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText accountInput
        , AppCompatImageView gameIcon
        , TextView gameName
        , AppCompatImageView gameSelect
        , FrameLayout gameSelectArea
        , AppCompatEditText passwordInput
        , TextView save
        , LinearLayoutCompat saveArea
        , TextView title
        , Toolbar toolbar
        , ImageView toolbarBack
    ) {
        // _localFieldCount sizes the parent's table of observed fields;
        // DialogAddAccountBindingImpl passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountInput = accountInput;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.gameSelect = gameSelect;
        this.gameSelectArea = gameSelectArea;
        this.passwordInput = passwordInput;
        this.save = save;
        this.saveArea = saveArea;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
    }

    @NonNull
    public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAddAccountBinding>inflateInternal(inflater, R.layout.dialog_add_account, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAddAccountBinding>inflateInternal(inflater, R.layout.dialog_add_account, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_add_account instead of inflating a new one.
     */
    public static DialogAddAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddAccountBinding)ViewDataBinding.bind(component, view, R.layout.dialog_add_account);
    }

    /**
     * Implementations must store the listener in clickListener and schedule a rebind so the new
     * value reaches the clickable views.
     */
    public abstract void setClickListener(@Nullable AccountAddDialog.ClickListener clickListener);
    @Nullable
    public AccountAddDialog.ClickListener getClickListener() {
        return clickListener;
    }
}
