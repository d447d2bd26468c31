/*
 * Hosts four tab fragments in the R.id.tb container and switches between them by hiding the
 * current one and showing or adding the chosen one, keeping the radio buttons and currentTab in
 * step. On start it compares the remote update version with the app version to show an update
 * marker, then acts on App.launchMode: a normal launch shows a full-screen video ad, and a
 * notification launch opens the stored notification URL. A self-reposting runnable sends a
 * notification every 40 seconds once an event with code 3 starts it; code 2 stops it, and
 * onDestroy removes it. Pressing back twice within two seconds exits.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import app.util.SoundPlayer;
import app.toast.ToastHelper;
import app.util2.AppUtils;
import app.util2.UpdateDialog;
import app.util2.EventReporter;
import app.util2.NotificationHelper;
import app.util2.event.EventMessage;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    /**
     * Created once per activity; their order in getFragments defines the tab indexes 0 to 3 used
     * by currentTab and switchFragment.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final TabTwoFragment tabTwoFragment = new TabTwoFragment();
    public final TabThreeFragment tabThreeFragment = new TabThreeFragment();
    public final SettingFragment settingFragment = new SettingFragment();
    /**
     * Index of the fragment currently shown; switchFragment hides this one before showing the new
     * tab.
     */
    public int currentTab = 0;
    @BindView(R.id.viewTag)
    public View viewTag;
    @BindView(R.id.rbt_main_home)
    public RadioButton rbt_main_home;
    @BindView(R.id.rbt_main_two)
    public RadioButton rbt_main_two;
    @BindView(R.id.rbt_main_three)
    public RadioButton rbt_main_three;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    public FragmentManager fragmentManager;
    public ArrayList<Fragment> fragments;
    /**
     * Starts at 0, so the first back press always has more than 2000 ms elapsed and only shows the
     * toast.
     */
    public long lastBackPressTime;
    /**
     * Makes checkNotificationEnabled act only once per activity instance.
     */
    public boolean permissionChecked = false;

    /**
     * Static accessors let the anonymous runnable and event listener reach the handler and
     * runnable through the activity.
     */
    public static Handler getHandler(MainActivity mainActivity) {
        return mainActivity.handler;
    }

    public static Runnable getNotifyRunnable(MainActivity mainActivity) {
        return mainActivity.notifyRunnable;
    }

    public Handler handler = new Handler();
    /**
     * After each notification the runnable reposts itself 40000 ms later, so it keeps firing until
     * removeCallbacks is called on the handler.
     */
    public Runnable notifyRunnable = new Runnable() {
        public void run() {
            Log.e("hhc", "发送通知");
            NotificationHelper.sendNotification(MainActivity.this);
            MainActivity.getHandler(MainActivity.this).postDelayed(MainActivity.getNotifyRunnable(MainActivity.this), (long) 40000);
        }
    };

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // Defers the notification check by 300 ms after the base class's layer display.
        new Handler().postDelayed(this::checkNotificationEnabled, (long) 300);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override  // BaseActivity.java
    public void initView(Bundle savedInstanceState) {
        // Both config strings must parse as integers or parseInt throws NumberFormatException; for
        // example update "12" against app "11" sets hasNewVersion to true.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            App.hasNewVersion = true;
        } else {
            App.hasNewVersion = false;
        }

        if (App.hasNewVersion) {
            showUpdateTip();
        }

        // initFragments must run before any tab switch because it sets fragments and
        // fragmentManager, which switchFragment reads.
        initFragments();
        handleStartIntent();
        registerEventBusListener();
    }

    /**
     * 初始化 Fragment
     */
    public final void initFragments() {
        fragments = getFragments();
        fragmentManager = getSupportFragmentManager();

        FragmentTransaction finalTransaction = fragmentManager.beginTransaction();
        // The first fragment is placed with replace; later switches use add, hide and show so
        // fragments keep their state.
        finalTransaction.replace(R.id.tb, fragments.get(currentTab));
        finalTransaction.commit();

        updateTabChecks(true, false, false, false);
    }

    /**
     * Callers pass exactly one true so only the active tab's radio button is checked.
     */
    public final void updateTabChecks(boolean homeChecked, boolean tabTwoChecked, boolean tabThreeChecked, boolean settingChecked) {
        rbt_main_home.setChecked(homeChecked);
        rbt_main_two.setChecked(tabTwoChecked);
        rbt_main_three.setChecked(tabThreeChecked);
        rbt_main_setting.setChecked(settingChecked);
    }

    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(tabTwoFragment);
        fragments.add(tabThreeFragment);
        fragments.add(settingFragment);

        return fragments;
    }

    @OnClick({R.id.rl_main_home, R.id.rl_main_two, R.id.rl_main_three, R.id.rl_main_setting})
    public void onViewClicked(View view) {
        // The second tab goes through selectTabTwo, which skips the switch while the activity is
        // finishing; the other tabs switch directly.
        switch (view.getId()) {
            case R.id.rl_main_home:
                switchFragment(0);
                updateTabChecks(true, false, false, false);
                currentTab = 0;
                break;
            case R.id.rl_main_two:
                selectTabTwo();
                break;
            case R.id.rl_main_three:
                switchFragment(2);
                updateTabChecks(false, false, true, false);
                currentTab = 2;
                break;
            case R.id.rl_main_setting:
                switchFragment(3);
                updateTabChecks(false, false, false, true);
                currentTab = 3;
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoundPlayer.stopAndRelease(App.getContext());
        // Removing the pending runnable stops the 40-second notification loop from running after
        // the activity is gone.
        if (handler != null) {
            handler.removeCallbacks(notifyRunnable);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }

        // Example: a press at 10000 ms followed by one at 11500 ms gives 1500, which is not over
        // 2000, so the activity finishes.
        long elapsedTime = System.currentTimeMillis() - lastBackPressTime;
        if (elapsedTime > 2000L) {
            Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ToastHelper.showMessage(this, "finish");
            finish();
        }
        // Returning true consumes the back key in both branches, so the default back handling
        // never runs here.
        return true;
    }

    public void selectTabTwo() {
        if (isFinishing()) {
            return;
        }

        switchFragment(1);
        updateTabChecks(false, true, false, false);
        currentTab = 1;
    }

    public final void checkNotificationEnabled() {
        // The flag is set before the other checks, so even an early return below counts as the one
        // allowed check.
        if (permissionChecked) {
            // 如果权限检测状态为true，则返回
            return;
        } else {
            // 否则标记权限检测过一次
            permissionChecked = true;
        }
        // 用户已关闭通知开关时不再询问
        if (!PreferenceUtil.getBoolean("allowNotify", true)) {
            return;
        }
        // 系统通知未开启时关闭开关并弹窗提示
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // Storing false means later checks return early and the dialog is not shown again.
            PreferenceUtil.put("allowNotify", false);
            UpdateDialog.showUpdateDialog(this);
        }
    }

    public final void switchFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragments.get(index);
        // A fragment is added to the container on its first visit and only shown on later visits,
        // while the previous tab is hidden in the same transaction.
        if (fragment.isAdded()) {
            transaction.hide(fragments.get(currentTab)).show(fragment);
        } else {
            transaction.hide(fragments.get(currentTab)).add(R.id.tb, fragment);
        }
        // commitAllowingStateLoss lets the switch be committed even after the activity's state has
        // been saved, instead of throwing.
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    public final void handleStartIntent() {
        // Mode 0 is a normal launch and mode 1 a launch from a notification; other values do
        // nothing, and the reset below makes later reads see a normal launch.
        if (App.launchMode == 0) {
            Log.e("hhc", "用户正常启动进入");
            showFullScreenAd();
        } else if (App.launchMode == 1) {
            Log.e("hhc", "用户点击通知进入");
            // With no stored URL the default empty string makes openUrl do nothing.
            String str = PreferenceUtil.getString("notifyUrl", "");
            openUrl(str);
        }
        App.launchMode = 0;
    }

    public final void openUrl(String str) {
        if (isFinishing()) {
            return;
        }

        if (!str.equals("")) {
            // The URL is handed over through the preference key myUrl rather than as an intent
            // extra.
            PreferenceUtil.put("myUrl", str);
            Intent intent = new Intent(this, UrlActivity.class);
            startActivity(intent);
        }
    }

    public final void registerEventBusListener() {
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(EventMessage eventMessage) {
                // Code 2 cancels the notification loop; code 3 cancels and then restarts it after
                // 5000 ms unless ads are suppressed; other codes are ignored.
                if (eventMessage.getCode() == 2) {
                    if (MainActivity.getHandler(MainActivity.this) != null) {
                        MainActivity.getHandler(MainActivity.this).removeCallbacks(MainActivity.getNotifyRunnable(MainActivity.this));
                    }
                } else if (eventMessage.getCode() == 3) {
                    if (MainActivity.getHandler(MainActivity.this) != null) {
                        MainActivity.getHandler(MainActivity.this).removeCallbacks(MainActivity.getNotifyRunnable(MainActivity.this));
                        if (!AppUtils.isAdSuppressed()) {
                            MainActivity.getHandler(MainActivity.this).postDelayed(MainActivity.getNotifyRunnable(MainActivity.this), (long) 5000);
                        }
                    }
                }
            }
        });
    }

    public final void showFullScreenAd() {
        if (!AppUtils.isAdSuppressed()) {
            // One event is reported when the ad is requested and another when its reward is shown,
            // both through reportEventIfNewUser.
            EventReporter.reportEventIfNewUser("006-1.30600.0-new2");
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void onRewardSuccessShow() {
                    EventReporter.reportEventIfNewUser("007-1.30600.0-new3");
                }

                @Override
                public void OnClose() {
                }

                @Override
                public void error(boolean z, String str, int i) {
                }
            });
        }
    }

    public final void showUpdateTip() {
        // The update marker takes the place of the viewTag dot.
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no new version, viewTag is hidden when the remote PrivacyPolicy value equals the
        // stored one and shown when they differ; with a new version it keeps the state
        // showUpdateTip set.
        if (!App.hasNewVersion)
            viewTag.setVisibility(
                    BFYConfig.getOtherParamsForKey("PrivacyPolicy", "").equals(PreferenceUtil.getString("PrivacyPolicy", "")) ?
                            View.GONE :
                            View.VISIBLE
            );
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The sound started here is stopped and released in onDestroy.
        SoundPlayer.playSound(App.getContext(), R.raw.happy);
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);

        // For request code 1001, a first result other than 0 (PackageManager.PERMISSION_GRANTED)
        // is a denial, so the user is told to enable storage permission in settings.
        if (i == 1001 && iArr.length > 0 && iArr[0] != 0) {
            ToastUtils.showShort("请到设置-应用-权限管理中开启存储权限");
        }
    }
}
