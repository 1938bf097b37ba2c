/*
 * Gives typed access to the views of the phone login layout that carry ids, such as the phone and
 * code inputs, the error text and the buttons. The layout binds no variables, so the class holds
 * only view references plus static factories that inflate or attach an instance for
 * R.layout.fragment_phone_login. A subclass supplies the binding cycle.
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

public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreementCheckBox;

    @NonNull
    public final android.widget.TextView agreementText;

    @NonNull
    public final android.widget.ImageView closeButton;

    /**
     * This is a ConstraintLayout inside the layout, not its root; the root is a separate
     * FrameLayout kept by the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dialogRootLayout;

    @NonNull
    public final android.widget.EditText editCode;

    @NonNull
    public final android.widget.EditText editPhone;

    @NonNull
    public final android.widget.TextView errorText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCode;

    @NonNull
    public final android.widget.TextView loginButton;

    @NonNull
    public final android.widget.TextView sendCodeButton;

    /**
     * Parameters follow the field names in alphabetical order, and the subclass passes slots 1 to
     * 10 in that same order. A shift on either side would put a view in the wrong field.
     */
    protected FragmentPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox agreementCheckBox
        , android.widget.TextView agreementText
        , android.widget.ImageView closeButton
        , androidx.constraintlayout.widget.ConstraintLayout dialogRootLayout
        , android.widget.EditText editCode
        , android.widget.EditText editPhone
        , android.widget.TextView errorText
        , androidx.constraintlayout.widget.ConstraintLayout layoutCode
        , android.widget.TextView loginButton
        , android.widget.TextView sendCodeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.agreementText = agreementText;
        this.closeButton = closeButton;
        this.dialogRootLayout = dialogRootLayout;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.errorText = errorText;
        this.layoutCode = layoutCode;
        this.loginButton = loginButton;
        this.sendCodeButton = sendCodeButton;
    }

    @NonNull
    public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent; parent and attachToRoot behave as they
        // do with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component overloads are deprecated, but they still route through inflateInternal
        // with the phone login layout id.
        return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned detached and the root's layout params are not
        // applied from a container.
        return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, null, false, component);
    }

    public static FragmentPhoneLoginBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPhoneLoginBinding) bind(component, view, R.layout.fragment_phone_login);
    }
}
