/*
 * Declares the typed handle to fragment_game_introduction: three views exposed as final fields and
 * a bindable click listener. Static factories either inflate the layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), and those pass
 * R.layout.fragment_game_introduction to ViewDataBinding.inflateInternal or bind. The concrete
 * subclass supplies the view references through the constructor and implements setClick.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class FragmentGameIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final com.qualaria.banner.Banner banner;

    @NonNull
    public final android.widget.ImageView helpSwitchLeft;

    @NonNull
    public final android.widget.ImageView helpSwitchRight;

    @Bindable
    protected com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.GameIntroductionFragment.SwitchClickListener mClick;

    protected FragmentGameIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualaria.banner.Banner banner
        , android.widget.ImageView helpSwitchLeft
        , android.widget.ImageView helpSwitchRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.helpSwitchLeft = helpSwitchLeft;
        this.helpSwitchRight = helpSwitchRight;
    }

    /**
     * The subclass stores the listener, marks its dirty flag and notifies observers under property
     * id 5.
     */
    public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.GameIntroductionFragment.SwitchClickListener click);

    @Nullable
    public com.dravovel.mobileirdc.ui.activity.mobileirdc.gameHelp.GameIntroductionFragment.SwitchClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentGameIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with this layout id; root and attachToRoot reach the
        // inflater unchanged, and with true the inflated view is added to root.
        return ViewDataBinding.<FragmentGameIntroductionBinding>inflateInternal(inflater, R.layout.fragment_game_introduction, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root comes back detached
        // and the caller adds it to a container.
        return ViewDataBinding.<FragmentGameIntroductionBinding>inflateInternal(inflater, R.layout.fragment_game_introduction, null, false, component);
    }

    public static FragmentGameIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGameIntroductionBinding) bind(component, view, R.layout.fragment_game_introduction);
    }
}
