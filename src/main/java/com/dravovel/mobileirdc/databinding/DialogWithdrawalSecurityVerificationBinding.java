/*
 * Gives dialog_withdrawal_security_verification code typed access to four views, held in public
 * final fields that the protected constructor sets once: a phone TextView, a code EditText, a
 * send-code TextView and a confirm TextView. The inflate overloads all reach inflateInternal with
 * this layout id, and the bind overloads attach to a view already inflated from it. Overloads
 * lacking a component use DataBindingUtil's default one. A concrete subclass pulls the four views
 * from the inflated tree and passes them in.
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

public abstract class DialogWithdrawalSecurityVerificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textVerificationPhone;

    @NonNull
    public final android.widget.EditText editVerificationCode;

    @NonNull
    public final android.widget.TextView buttonSendCode;

    @NonNull
    public final android.widget.TextView buttonVerificationConfirm;

    /**
     * The four views must arrive in field order, phone text first and confirm button last, as the
     * subclass passes slots 1 to 4.
     */
    protected DialogWithdrawalSecurityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView textVerificationPhone,
        android.widget.EditText editVerificationCode,
        android.widget.TextView buttonSendCode,
        android.widget.TextView buttonVerificationConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textVerificationPhone = textVerificationPhone;
        this.editVerificationCode = editVerificationCode;
        this.buttonSendCode = buttonSendCode;
        this.buttonVerificationConfirm = buttonVerificationConfirm;
    }

    @NonNull
    public static DialogWithdrawalSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawalSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout under root; false uses root only for layout params.
        return ViewDataBinding.<DialogWithdrawalSecurityVerificationBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_security_verification, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWithdrawalSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogWithdrawalSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<DialogWithdrawalSecurityVerificationBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_security_verification, null, false, component);
    }

    public static DialogWithdrawalSecurityVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWithdrawalSecurityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the view coming from this layout.
        return (DialogWithdrawalSecurityVerificationBinding) bind(component, view, R.layout.dialog_withdrawal_security_verification);
    }
}
