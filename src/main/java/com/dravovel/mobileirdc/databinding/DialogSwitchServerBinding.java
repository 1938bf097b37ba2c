/*
 * Gives dialog_switch_server code typed access to its close TextView and server-list RecyclerView
 * through public final fields set once in the protected constructor. The inflate overloads all end
 * in inflateInternal with this layout id, and the bind overloads attach to an already inflated
 * view. Each short overload supplies DataBindingUtil's default component. A concrete subclass
 * reads the two views from the inflated tree.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.dravovel.mobileirdc.R;

public abstract class DialogSwitchServerBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final RecyclerView rvServerList;

    /**
     * Views are passed in declaration order, close button first; the subclass hands over slots 1
     * and 2 in that order.
     */
    protected DialogSwitchServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnClose,
        RecyclerView rvServerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rvServerList = rvServerList;
    }

    @NonNull
    public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSwitchServerBinding>inflateInternal(inflater, R.layout.dialog_switch_server, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSwitchServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view.
        return ViewDataBinding.<DialogSwitchServerBinding>inflateInternal(inflater, R.layout.dialog_switch_server, null, false, component);
    }

    public static DialogSwitchServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSwitchServerBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the view coming from dialog_switch_server.
        return (DialogSwitchServerBinding) bind(component, view, R.layout.dialog_switch_server);
    }
}
