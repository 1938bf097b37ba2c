package com.dravovel.mobileirdc.app.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravovel.mobileirdc.event.AppViewModel;
import com.dravovel.mobileirdc.event.LogViewModel;
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel;
import com.dravovel.mobileirdc.mvvm.util.VmClassUtils;
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivityKt;
import com.dravovel.mobileirdc.ui.dialog.LoginDialog;

/**
 * Data-binding MVVM activity: inflates {@link #getLayoutId()} into {@link #mDatabind}, creates the
 * activity-scoped view model {@link #mViewModel} (the first type argument), then runs the hooks.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {

    protected VM mViewModel;

    protected DB mDatabind;

    @LayoutRes
    protected abstract int getLayoutId();

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    protected void initToolbar() {
    }

    protected void setupPage(@Nullable Bundle bundle) {
    }

    protected void initClickHandler() {
    }

    protected void bindEvents() {
    }

    protected void createObserver() {
    }

    protected void observeTabChange() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDatabind = DataBindingUtil.setContentView(this, getLayoutId());
        mDatabind.setLifecycleOwner(this);
        mViewModel = new ViewModelProvider(this).get(VmClassUtils.<VM>getVmClazz(this));
        initToolbar();
        setupPage(savedInstanceState);
        initView(savedInstanceState);
        initClickHandler();
        bindEvents();
        createObserver();
        observeTabChange();
        observeLoginDialog();
    }

    /** Shows the shared login dialog each time a screen asks for it (AppViewModel.loginDialogLiveData). */
    private void observeLoginDialog() {
        getAppViewModel().getLoginDialogLiveData().observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                getAppViewModel().getLoginDialogLiveData().setValue(false);
                if (getSupportFragmentManager().findFragmentByTag(LoginDialog.TAG) == null) {
                    new LoginDialog().show(getSupportFragmentManager(), LoginDialog.TAG);
                }
            }
        });
    }

    /** {@link #mDatabind}, under the name some pages read it by. */
    public DB getMBinding() {
        return mDatabind;
    }

    public AppViewModel getAppViewModel() {
        return App.getInstance().getAppViewModel();
    }

    public LogViewModel getLogViewModel() {
        return App.getInstance().getLogViewModel();
    }

    /**
     * The server refused the stored token: the session is dropped and the user is asked to log in again, as
     * loggedInOrAsk asks (the shared login dialog after a first install, else LoginActivity).
     */
    public void onUserAuthInvalid() {
        getAppViewModel().logout();
        GameDetailActivityKt.loggedInOrAsk(this);
    }
}
