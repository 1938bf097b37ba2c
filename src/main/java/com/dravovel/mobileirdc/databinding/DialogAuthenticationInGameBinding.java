/*
 * Declares the three clickable views and the bindable button listener for the in-game
 * authentication dialog, with static factories over R.layout.dialog_authentication_in_game. Every
 * inflate call ends in ViewDataBinding.inflateInternal, and every bind call ends in
 * ViewDataBinding.bind. They use DataBindingUtil.getDefaultComponent() unless a component is
 * passed to a deprecated overload. The concrete subclass must implement setClickListener.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.AuthenticationInGameDialog;

public abstract class DialogAuthenticationInGameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView aboutTeenagersAntiAddiction;
    @NonNull
    public final CardView certifiedNow;
    @NonNull
    public final CardView nextTime;
    // variables
    @Bindable
    protected AuthenticationInGameDialog.ButtonClickListener clickListener;

    /**
     * Keeps the text link and the two card buttons in final fields; the subclass casts them from
     * its bindings array and must pass them in this parameter order, not slot order.
     */
    protected DialogAuthenticationInGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aboutTeenagersAntiAddiction
        , CardView certifiedNow
        , CardView nextTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutTeenagersAntiAddiction = aboutTeenagersAntiAddiction;
        this.certifiedNow = certifiedNow;
        this.nextTime = nextTime;
    }

    @NonNull
    public static DialogAuthenticationInGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAuthenticationInGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAuthenticationInGameBinding>inflateInternal(inflater, R.layout.dialog_authentication_in_game, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAuthenticationInGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAuthenticationInGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAuthenticationInGameBinding>inflateInternal(inflater, R.layout.dialog_authentication_in_game, null, false, component);
    }
    /**
     * Wraps a view already inflated from dialog_authentication_in_game instead of inflating it
     * again.
     */
    public static DialogAuthenticationInGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAuthenticationInGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAuthenticationInGameBinding)ViewDataBinding.bind(component, view, R.layout.dialog_authentication_in_game);
    }

    /**
     * Implementations store the listener and request a rebind so the three views are rewired.
     */
    public abstract void setClickListener(@Nullable AuthenticationInGameDialog.ButtonClickListener clickListener);
    @Nullable
    public AuthenticationInGameDialog.ButtonClickListener getClickListener() {
        return clickListener;
    }
}
