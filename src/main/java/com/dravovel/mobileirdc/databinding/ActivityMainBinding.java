/*
 * Declares the main screen's binding contract. It holds three bindable variables (app view model,
 * click handler, main view model), six view references fixed at construction, and static factories
 * that inflate activity_main or wrap a view already inflated from it. The subclass implements the
 * abstract setters and decides how each variable reaches the views. The getters here only return
 * the last value stored. Factories without an explicit component use
 * DataBindingUtil.getDefaultComponent().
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
import com.dravovel.mobileirdc.data.videmodel.MainActivityViewModel;
import com.dravovel.mobileirdc.event.AppViewModel;
import com.dravovel.mobileirdc.ui.activity.main.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    protected AppViewModel mAppViewModel;
    @Bindable
    protected MainActivity.MainClickHandler mClickHandler;
    @Bindable
    protected MainActivityViewModel mMainViewModel;
    @NonNull
    public final android.widget.ImageView ivMe;
    @NonNull
    public final android.widget.LinearLayout cloudPcLayout;
    @NonNull
    public final android.widget.LinearLayout discoveryLayout;
    @NonNull
    public final android.widget.LinearLayout userCenterLayout;
    @NonNull
    public final View rlMe;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
     * exactly as passed, so callers must supply them in this order; layoutCloudPc, for example,
     * becomes cloudPcLayout.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivMe, android.widget.LinearLayout layoutCloudPc, android.widget.LinearLayout layoutDiscovery
            , android.widget.LinearLayout layoutUserCenter, View rlMe, androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMe = ivMe;
        this.cloudPcLayout = layoutCloudPc;
        this.discoveryLayout = layoutDiscovery;
        this.userCenterLayout = layoutUserCenter;
        this.rlMe = rlMe;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setAppViewModel(@Nullable AppViewModel AppViewModel);

    @Nullable
    public AppViewModel getAppViewModel() {
        return mAppViewModel;
    }

    public abstract void setClickHandler(@Nullable MainActivity.MainClickHandler ClickHandler);

    @Nullable
    public MainActivity.MainClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setMainViewModel(@Nullable MainActivityViewModel MainViewModel);

    @Nullable
    public MainActivityViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_main into root, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root's layout params from a parent
        // are therefore not resolved until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, but with a caller-chosen binding component instead of the
        // default one.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.dravovel.mobileirdc.R.layout.activity_main, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_main. The cast assumes the view
        // comes from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}
