package com.vr9.cv62.tvl.application;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    /**
     * True when the config's update version is above the app's (set by MainActivity).
     */
    public static boolean hasNewVersion;
    /**
     * 0 for a normal start, 1 for a start from a notification.
     */
    public static int launchMode;
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
    }

    public static Context getContext() {
        return app;
    }

    public static App getApp() {
        return app;
    }
}
