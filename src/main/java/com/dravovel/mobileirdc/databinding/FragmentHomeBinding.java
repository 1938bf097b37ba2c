/*
 * Declares the typed handle to fragment_home: eleven views as final fields plus two bindable
 * variables, an AppViewModel and a HomeFragment.ClickHandler, each with an abstract setter and a
 * plain getter. The concrete subclass passes the views in through the constructor and implements
 * the setters, which store the value, mark a dirty flag and notify observers. The static factories
 * without a component argument forward to their deprecated twins using
 * DataBindingUtil.getDefaultComponent(). Those hand R.layout.fragment_home to
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar appFragmentToolbar;

    @NonNull
    public final android.widget.EditText editSearch;

    /**
     * The only view here with a binding expression: the subclass sets its click listener, which
     * calls the click handler's onFirstChargeBubbleClick.
     */
    @NonNull
    public final android.widget.ImageView firstChargeBubble;

    @NonNull
    public final android.widget.ImageView ivHomeSignIn;

    @NonNull
    public final android.widget.LinearLayout layoutHomeSignIn;

    @NonNull
    public final android.widget.LinearLayout layoutSearch;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout loadingDataView;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicatorCloudGame;

    /**
     * A view in the layout with this id; it is not the binding's root, which the subclass keeps
     * separately at index 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView viewGameLibrary;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerHome;

    @Bindable
    protected com.dravovel.mobileirdc.event.AppViewModel mAppViewModel;

    @Bindable
    protected com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ClickHandler mClick;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views arrive in the
     * order listed and are stored unchanged.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar appFragmentToolbar
        , android.widget.EditText editSearch
        , android.widget.ImageView firstChargeBubble
        , android.widget.ImageView ivHomeSignIn
        , android.widget.LinearLayout layoutHomeSignIn
        , android.widget.LinearLayout layoutSearch
        , com.facebook.shimmer.ShimmerFrameLayout loadingDataView
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicatorCloudGame
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.TextView viewGameLibrary
        , androidx.viewpager.widget.ViewPager viewPagerHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appFragmentToolbar = appFragmentToolbar;
        this.editSearch = editSearch;
        this.firstChargeBubble = firstChargeBubble;
        this.ivHomeSignIn = ivHomeSignIn;
        this.layoutHomeSignIn = layoutHomeSignIn;
        this.layoutSearch = layoutSearch;
        this.loadingDataView = loadingDataView;
        this.magicIndicatorCloudGame = magicIndicatorCloudGame;
        this.rootView = rootView;
        this.viewGameLibrary = viewGameLibrary;
        this.viewPagerHome = viewPagerHome;
    }

    public abstract void setAppViewModel(@Nullable com.dravovel.mobileirdc.event.AppViewModel appViewModel);

    @Nullable
    public com.dravovel.mobileirdc.event.AppViewModel getAppViewModel() {
        return mAppViewModel;
    }

    public abstract void setClick(@Nullable com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ClickHandler click);

    @Nullable
    public com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment.ClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot are passed to the inflater unchanged.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot give back a detached root for the caller to
        // place.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
