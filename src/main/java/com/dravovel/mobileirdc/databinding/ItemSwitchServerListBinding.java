/*
 * Declares the binding type for the server switch row. It exposes five child views as final fields
 * set once in the constructor: a server name, a delay value and a status text, a status CardView,
 * and an ImageView. There are no bindable variables, so callers fill these views themselves
 * through the fields. The static inflate and bind methods all target
 * R.layout.item_switch_server_list, with the shorter overloads passing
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

public abstract class ItemSwitchServerListBinding extends ViewDataBinding {
    /**
     * Final and set by the subclass constructor from its bindings array. It is annotated non-null,
     * so the subclass must supply a view for each field.
     */
    @NonNull
    public final android.widget.TextView cloudComputerSpeedDelayValue;

    @NonNull
    public final android.widget.TextView cloudComputerSpeedStatus;

    @NonNull
    public final androidx.cardview.widget.CardView cloudComputerSpeedStatusTag;

    @NonNull
    public final android.widget.ImageView cloudComputerSpeeding;

    @NonNull
    public final android.widget.TextView serverName;

    /**
     * The view arguments come in the same order as the fields. The subclass passes them from
     * bindings slots 1 to 5.
     */
    protected ItemSwitchServerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cloudComputerSpeedDelayValue
        , android.widget.TextView cloudComputerSpeedStatus
        , androidx.cardview.widget.CardView cloudComputerSpeedStatusTag
        , android.widget.ImageView cloudComputerSpeeding
        , android.widget.TextView serverName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudComputerSpeedDelayValue = cloudComputerSpeedDelayValue;
        this.cloudComputerSpeedStatus = cloudComputerSpeedStatus;
        this.cloudComputerSpeedStatusTag = cloudComputerSpeedStatusTag;
        this.cloudComputerSpeeding = cloudComputerSpeeding;
        this.serverName = serverName;
    }

    @NonNull
    public static ItemSwitchServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the root to the parent and only using the parent's
        // layout parameters.
        return ViewDataBinding.<ItemSwitchServerListBinding>inflateInternal(inflater, R.layout.item_switch_server_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSwitchServerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, which leaves the caller to attach the root.
        return ViewDataBinding.<ItemSwitchServerListBinding>inflateInternal(inflater, R.layout.item_switch_server_list, null, false, component);
    }

    public static ItemSwitchServerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchServerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this layout.
        return (ItemSwitchServerListBinding) bind(component, view, R.layout.item_switch_server_list);
    }
}
