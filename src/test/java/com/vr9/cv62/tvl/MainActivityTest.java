/*
 * Runs MainActivity under Robolectric, through StartApp.launch or an ActivityController, and
 * checks start-up and tab behaviour: the update badge, the notification-settings prompt, the
 * start-up ad request, double-back exit, tab switching, the settings page, the reminder
 * notification loop and the notification's stored link. Tests read Robolectric shadows of the
 * notification manager, the log, toasts and started intents, and several advance the main looper
 * by hand so that delayed work runs at chosen times.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.StartApp.click;
import static com.vr9.cv62.tvl.StartApp.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.SoundPlayer;
import app.util2.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager is used both to turn notifications off and to count the
     * notifications posted.
     */
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void registerSound() throws Exception {
        StartApp.registerSound();
    }

    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void updateBadgeShowsWhenTheConfigHasAHigherUpdateVersion() throws Exception {
        // The configured update version is one above the app's version code, for example 6 against
        // 5; the finally clears the settings so later tests see no update.
        BFYConfig.settings.setProperty("updateVersion", String.valueOf(Integer.parseInt(BFYConfig.getAppVersionCode()) + 1));
        try {
            MainActivity activity = launch();
            assertTrue(App.hasNewVersion);
            assertEquals(View.VISIBLE, activity.iv_new_update.getVisibility());
            assertEquals(View.INVISIBLE, activity.viewTag.getVisibility());
        } finally {
            BFYConfig.settings.clear();
        }
    }

    @Test
    public void promptWhenNotificationsAreOffHoldsTheBackKeyAndOpensTheSettings() throws Exception {
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity activity = launch();
        // The 300 ms wait lets the delayed prompt appear; allowNotify is expected to be stored as
        // false by then.
        idleFor(Duration.ofMillis(300));
        View update = activity.findViewById(R.id.btn_update);
        assertNotNull(update);
        assertFalse(PreferenceUtil.getBoolean("allowNotify", true));

        // A full back press, down then up, must neither close the prompt nor finish the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNotNull(activity.findViewById(R.id.btn_update));
        assertFalse(activity.isFinishing());

        click(update);
        // The prompt's button opens the app's notification settings and removes itself from the
        // screen.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(activity.findViewById(R.id.btn_update));
    }

    @Test
    public void theStartAsksForAnAdUnlessAPushOpenedTheApp() throws Exception {
        PreferenceUtil.put("newUser", true);
        launch();
        // Asked, but the ad SDK has none: no reward event follows.
        assertEquals(1, ShadowLog.getLogsForTag("adfwz").size());
        assertEquals("006-1.30600.0-new2", ShadowLog.getLogsForTag("adfwz").get(0).msg);
        PreferenceUtil.put("banService", true);
        launch();
        assertEquals(1, ShadowLog.getLogsForTag("adfwz").size());
    }

    @Test
    public void backTwiceExits() throws Exception {
        MainActivity activity = launch();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The first back press only shows the toast; a second one finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabsSwitchAndKeepTheirViews() throws Exception {
        MainActivity activity = launch();
        View home = activity.homeFragment.getView();
        click(activity.findViewById(R.id.rl_main_two));
        assertTrue(activity.tabTwoFragment.isVisible());
        assertFalse(activity.homeFragment.isVisible());
        assertTrue(activity.rbt_main_two.isChecked());
        assertFalse(activity.rbt_main_home.isChecked());
        View memos = activity.tabTwoFragment.getView();

        click(activity.findViewById(R.id.rl_main_home));
        click(activity.findViewById(R.id.rl_main_two));
        // The same view objects after switching back show that tabs are hidden and shown, not
        // rebuilt.
        assertSame(memos, activity.tabTwoFragment.getView());
        click(activity.findViewById(R.id.rl_main_home));
        assertTrue(activity.homeFragment.isVisible());
        assertSame(home, activity.homeFragment.getView());
        assertEquals(0, activity.currentTab);
    }

    @Test
    public void settingsTabShowsTheSettingsPage() throws Exception {
        MainActivity activity = launch();
        click(activity.findViewById(R.id.rl_main_setting));
        assertTrue(activity.settingFragment.isVisible());
        assertTrue(activity.rbt_main_setting.isChecked());
        StringBuilder page = new StringBuilder();
        // Walks the whole settings view tree, so text nested at any depth is searched.
        collectText(activity.settingFragment.settingView, page);
        assertTrue(page.toString().contains("保活文案"));
        assertTrue(page.toString().contains("implementation 'com.github.goweii:AnyLayer:2.5.0'"));
    }

    /**
     * Depth-first walk that appends each TextView's text on its own line; views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private static void collectText(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectText(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void leavingTheScreenStartsTheReminderLoopAndComingBackStopsIt() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric's media player schedules every loop of a looping sound twice: stop it before idling long.
        SoundPlayer.stopAndRelease(context);
        app.pause().stop();
        idleFor(Duration.ofSeconds(5));
        // Five seconds after the stop one reminder has been posted; after cancelling it, another
        // 40 seconds brings a new one, so the loop repeats.
        assertEquals(1, shadowOf(notifications).size());
        notifications.cancelAll();
        idleFor(Duration.ofSeconds(40));
        assertEquals(1, shadowOf(notifications).size());

        notifications.cancelAll();
        app.start().resume();
        // After the activity comes back, 120 seconds pass with no notification, so the loop has
        // stopped.
        idleFor(Duration.ofSeconds(120));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void startFromTheNotificationOpensTheStoredUrl() throws Exception {
        PreferenceUtil.put("notifyUrl", "http://127.0.0.1/today");
        NotificationHelper.sendNotification(context);
        Notification notification = shadowOf(notifications).getNotification(NotificationHelper.NOTIFICATION_ID);
        // The intent saved in the notification's pending intent stands in for the user's tap and
        // is used to launch MainActivity.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), opened.getComponent().getClassName());
        // A start from the notification must open UrlActivity with launchMode left at 0, and the
        // page must load the stored URL.
        assertEquals(0, App.launchMode);
        UrlActivity page = Robolectric.buildActivity(UrlActivity.class, opened).setup().get();
        assertEquals("http://127.0.0.1/today", shadowOf(page.webView).getLastLoadedUrl());
    }
}
