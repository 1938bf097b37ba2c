/*
 * Gives typed access to the icon and name views of the item_game_login_mode_list layout. It
 * declares no bindable variable, so the two views are reached only through their fields. Instances
 * come from the static inflate methods or from bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand layout
 * item_game_login_mode_list to ViewDataBinding.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemGameLoginModeListBinding extends ViewDataBinding {
    /**
     * Both views are final and non-null, each assigned once by the constructor.
     */
    @NonNull
    public final ImageView modeIcon;

    @NonNull
    public final TextView modeName;

    protected ItemGameLoginModeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView modeIcon, TextView modeName) {
        // The base class must be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.modeIcon = modeIcon;
        this.modeName = modeName;
    }

    @NonNull
    public static ItemGameLoginModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is forwarded even when it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameLoginModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses a non-null root only for layout
        // parameters.
        return ViewDataBinding.<ItemGameLoginModeListBinding>inflateInternal(inflater, R.layout.item_game_login_mode_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameLoginModeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameLoginModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root carries no container layout parameters.
        return ViewDataBinding.<ItemGameLoginModeListBinding>inflateInternal(inflater, R.layout.item_game_login_mode_list, null, false, component);
    }

    public static ItemGameLoginModeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameLoginModeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build, and the cast relies on that
        // match.
        return (ItemGameLoginModeListBinding) bind(component, view, R.layout.item_game_login_mode_list);
    }
}
