/*
 * Base binding type for the help-center layout activity_help_center1. It holds final references to
 * the back button, title bar, title text and a LinearLayout web container, which the protected
 * constructor assigns once from views a concrete subclass has already found. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already inflated from it. The short forms fill in DataBindingUtil's default component and
 * forward to the deprecated ones.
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

public abstract class ActivityHelpCenter1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.LinearLayout webContainer;

    protected ActivityHelpCenter1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , androidx.constraintlayout.widget.ConstraintLayout titleBar
        , android.widget.TextView titleText
        , android.widget.LinearLayout webContainer
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete binding
        // passes 0 because this layout watches nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.webContainer = webContainer;
    }

    @NonNull
    public static ActivityHelpCenter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpCenter1Binding>inflateInternal(inflater, R.layout.activity_help_center1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpCenter1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenter1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against a container, and the view comes back unattached for the caller to place.
        return ViewDataBinding.<ActivityHelpCenter1Binding>inflateInternal(inflater, R.layout.activity_help_center1, null, false, component);
    }

    public static ActivityHelpCenter1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpCenter1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a layout inflated from
        // activity_help_center1, so the binding found for it is of this type.
        return (ActivityHelpCenter1Binding) bind(component, view, R.layout.activity_help_center1);
    }
}
