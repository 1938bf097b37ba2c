/*
 * Runs a fixed setup sequence for data-binding fragments. onCreateView inflates the layout into
 * mDatabind, then onViewCreated creates mViewModel and calls the hooks in a set order. onResume
 * calls lazyLoadData only on the first resume after each onViewCreated. A single progress dialog
 * is created on the first showLoading call, reused after that, and dropped in onDestroy.
 */
package com.dravovel.mobileirdc.app.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dravovel.mobileirdc.event.AppViewModel;
import com.dravovel.mobileirdc.event.LogViewModel;
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel;
import com.dravovel.mobileirdc.mvvm.util.VmClassUtils;

/**
 * Data-binding MVVM fragment: inflates {@link #getLayoutId()} into {@link #mDatabind}, creates the
 * fragment-scoped view model {@link #mViewModel} (the first type argument), runs the hooks, and loads
 * its data once, the first time it is resumed.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    protected VM mViewModel;

    protected DB mDatabind;

    /**
     * Set back to true in onViewCreated, so each new view gets one lazyLoadData call.
     */
    private boolean firstResume = true;

    @Nullable
    private ProgressDialog loadingDialog;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected void createObserver() {
    }

    protected void initData() {
    }

    protected void lazyLoadData() {
    }

    /** Reads what the fragment needs from its activity's intent, before {@link #initView}. */
    protected void initIntentData() {
    }

    /** Whether the fragment draws under the status bar ({@link #initImmersionBar()} then sets it up). */
    protected boolean useImmersiveBar() {
        return false;
    }

    protected void initImmersionBar() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDatabind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view's lifecycle, not the fragment's, so bindings stop observing when the view is
        // destroyed while the fragment stays on the back stack.
        mDatabind.setLifecycleOwner(getViewLifecycleOwner());
        return mDatabind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view recreated after the back stack loads its data again on its next resume.
        firstResume = true;
        // Scoped to the fragment, so the same view model outlives the views it is bound to;
        // mViewModel stays null until this line, so hooks must not read it earlier.
        mViewModel = new ViewModelProvider(this).get(VmClassUtils.<VM>getVmClazz(this));
        // initIntentData runs before initView, and initData runs after the observers, so data
        // loaded there reaches them.
        initIntentData();
        initView(savedInstanceState);
        if (useImmersiveBar()) {
            initImmersionBar();
        }
        createObserver();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            lazyLoadData();
        }
    }

    public AppViewModel getAppViewModel() {
        return App.getInstance().getAppViewModel();
    }

    public LogViewModel getLogViewModel() {
        return App.getInstance().getLogViewModel();
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(requireContext());
            // Not cancelable, so only dismissLoading closes it; later calls only change the
            // message.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        loadingDialog = null;
        super.onDestroy();
    }
}
