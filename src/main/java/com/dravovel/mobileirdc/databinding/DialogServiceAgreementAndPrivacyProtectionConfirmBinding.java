/*
 * Base binding for the service-agreement and privacy confirmation layout. It declares no view
 * fields, so callers reach only the root through the ViewDataBinding API. Its static inflate and
 * bind overloads resolve R.layout.dialog_service_agreement_and_privacy_protection_confirm and
 * delegate to ViewDataBinding.inflateInternal or bind. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogServiceAgreementAndPrivacyProtectionConfirmBinding extends ViewDataBinding {
    /**
     * With no view fields to set, the constructor only forwards the component, root and local
     * field count.
     */
    protected DialogServiceAgreementAndPrivacyProtectionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogServiceAgreementAndPrivacyProtectionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogServiceAgreementAndPrivacyProtectionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<DialogServiceAgreementAndPrivacyProtectionConfirmBinding>inflateInternal(inflater, R.layout.dialog_service_agreement_and_privacy_protection_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogServiceAgreementAndPrivacyProtectionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogServiceAgreementAndPrivacyProtectionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view detached, with no parent.
        return ViewDataBinding.<DialogServiceAgreementAndPrivacyProtectionConfirmBinding>inflateInternal(inflater, R.layout.dialog_service_agreement_and_privacy_protection_confirm, null, false, component);
    }

    public static DialogServiceAgreementAndPrivacyProtectionConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogServiceAgreementAndPrivacyProtectionConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result is cast from ViewDataBinding.
        return (DialogServiceAgreementAndPrivacyProtectionConfirmBinding) bind(component, view, R.layout.dialog_service_agreement_and_privacy_protection_confirm);
    }
}
