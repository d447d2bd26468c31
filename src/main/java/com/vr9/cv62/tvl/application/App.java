/*
 * Application class that keeps a static handle to itself for getContext and getApp and initialises
 * the utility library. It also counts started screens and posts an EventBus message when the app
 * comes to the foreground or leaves it.
 */
package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;

import app.util2.event.EventMessage;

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
    /**
     * Activities started and not yet stopped: at 0 the app is off the screen.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext and getApp return null until this line has run.
        app = this;
        Utils.init(this);
        // Leaving the screen posts code 3 (MainActivity starts the reminder loop); coming back posts code 2 (it stops).
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment compares the old count, so only going from 0 to 1 posts code 2.
                // Example: screen A starts (0 to 1, posts 2), B starts (1 to 2), A stops (2 to 1),
                // B stops (1 to 0, posts 3).
                if (startedActivities++ == 0) {
                    EventBus.getDefault().post(new EventMessage(2, null));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement compares the new count; Android starts the next screen before
                // stopping the previous one, so moving between screens does not reach 0.
                if (--startedActivities == 0) {
                    EventBus.getDefault().post(new EventMessage(3, null));
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Context getContext() {
        return app;
    }

    public static App getApp() {
        return app;
    }
}
