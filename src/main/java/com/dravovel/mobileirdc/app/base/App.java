package com.dravovel.mobileirdc.app.base;

import com.blankj.utilcode.util.Utils;
import com.dravovel.mobileirdc.event.AppViewModel;
import com.dravovel.mobileirdc.event.LogViewModel;
import com.dravovel.mobileirdc.http.HttpInitializer;
import com.dravovel.mobileirdc.http.ServerSetting;
import com.dravovel.mobileirdc.mvvm.base.BaseApp;
import com.zalrino.lib_push.PushBuildConfig;
import com.zalrino.lib_push.jpush.JPushHelper;

import jonathanfinerty.once.Once;

/**
 * The application: holds the app-scoped {@link AppViewModel} and {@link LogViewModel}. Services and
 * SDKs start only after the user has agreed to the privacy terms (SplashActivity calls
 * {@link #initServices()}, {@link #initSdks()} and {@link #initComponents()}).
 */
public class App extends BaseApp {

    public static App instance;

    private AppViewModel appViewModel;

    private LogViewModel logViewModel;

    private int screenWidth;

    private int screenHeight;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ServerSetting.apply();
        Utils.init(this);
        Once.initialise(this);
        appViewModel = getAppViewModelProvider().get(AppViewModel.class);
        logViewModel = getAppViewModelProvider().get(LogViewModel.class);
    }

    /** Whether the logged-in user has made a first payment. */
    public static boolean hasFirstCharged() {
        return instance.appViewModel.hasFirstCharged();
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }

    public LogViewModel getLogViewModel() {
        return logViewModel;
    }

    /** The request layer: the shared HTTP client with its interceptors. */
    public void initServices() {
        HttpInitializer.INSTANCE.configureClient();
    }

    /** Push registration. */
    public void initSdks() {
        JPushHelper.INSTANCE.init(this, PushBuildConfig.debug);
    }

    /** Loads the logged-in user, if any, into the app view model. */
    public void initComponents() {
        appViewModel.loadUserInfo();
    }

    /** The size of the remote screen's renderer, as it was last laid out. */
    public void updateScreenSize(int height, int width) {
        screenHeight = height;
        screenWidth = width;
    }
}
