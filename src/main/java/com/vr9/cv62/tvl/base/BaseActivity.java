/*
 * Shared base for the app's screens. It adds a process-wide double-tap guard, a press-to-shrink
 * effect, edge swipe-back, and an EventBus bridge that forwards posted messages to one listener
 * per screen. Subclasses supply the layout and the setup, and onCreate fixes the order in which
 * they run.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.vr9.cv62.tvl.application.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util2.NotificationHelper;
import app.util2.event.EventMessage;
import butterknife.ButterKnife;

/**
 * Base of the app's screens: shows getLayout(), binds its views, draws behind a transparent status bar, then
 * calls initView and initAnylayerShow. A screen started from the reminder notification marks the start as one
 * from a notification (App.launchMode 1) before initView.
 */
public abstract class BaseActivity extends BFYBaseActivity {
    /**
     * Two clicks less than this many ms apart count as one.
     */
    public static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Shared by every screen and fragment. Starting at minus the interval makes the first click's
     * gap at least 500 ms, so the first click is never fast.
     */
    private static long lastClickTime = -FAST_CLICK_INTERVAL;
    protected ImmersionBar mImmersionBar;
    /**
     * Set by createEventBus; onMessageEvent calls it without a null check.
     */
    private OnEventBusListener onEventBusListener;
    private boolean swipeBackEnable = true;
    /**
     * X of the current edge drag, or -1 when the last touch-down was not within 20 dp of the left
     * edge.
     */
    private float swipeStartX = -1;

    public interface OnEventBusListener {
        void onMessageEvent(EventMessage eventMessage);
    }

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchMode is set before the layout and initView, so initView already sees a start from
        // a notification; it is never reset to 0 here.
        if (getIntent().getBooleanExtra(NotificationHelper.EXTRA_FROM_NOTIFICATION, false)) {
            App.launchMode = 1;
        }
        setContentView(getLayout());
        // Binding must follow setContentView, since it looks up views in the content just set.
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).init();
        initView(savedInstanceState);
        initAnylayerShow();
    }

    /**
     * Runs once the screen is built; dialogs may be shown from here on.
     */
    public void initAnylayerShow() {
    }

    /**
     * True when the last click was less than FAST_CLICK_INTERVAL ago. The clock is SystemClock's, which only
     * moves forward: a click at the same instant as the last one, or before it, is not counted as fast.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long interval = now - lastClickTime;
        // lastClickTime moves on every call, even for a fast click: taps at 1000, 1300 and 1700 ms
        // give gaps of 300 and 400, so both later taps are fast.
        lastClickTime = now;
        return interval > 0 && interval < FAST_CLICK_INTERVAL;
    }

    /**
     * Gives a status-bar spacer the status bar's height.
     */
    public void setStatusHeight(View view) {
        ImmersionBar.setStatusBarView(this, view);
    }

    public void addScaleTouch(View view) {
        scaleOnTouch(view, 0.9f);
    }

    /**
     * Shrinks the view to the given scale while it is pressed; the click itself goes on as usual.
     */
    static void scaleOnTouch(View view, float scale) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // ACTION_CANCEL also restores full size, so a press that scrolls away does not
                // stay shrunk.
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
            return false;
        });
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /**
     * Swipe back: a drag that starts at the left edge and ends more than a third of the width to the right
     * closes the screen, unless it is the first screen of its task.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable && !isTaskRoot()) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Only a touch-down within 20 dp of the left edge starts a drag.
                swipeStartX = ev.getX() < SizeUtils.dp2px(20) ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeStartX >= 0
                    && ev.getX() - swipeStartX > getWindow().getDecorView().getWidth() / 3f) {
                // Example on a window 1080 px wide: down at x = 10 and up at x = 400 moves 390 px,
                // more than 360, so the screen closes and the up is not passed to the views.
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passes every EventMessage posted on the EventBus to the listener until the screen is destroyed.
     */
    public void createEventBus(OnEventBusListener listener) {
        onEventBusListener = listener;
        // Registering only once lets createEventBus be called again to swap the listener.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void postEventBus(int code, Object data) {
        EventBus.getDefault().post(new EventMessage(code, data));
    }

    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        onEventBusListener.onMessageEvent(eventMessage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy means the bus no longer holds this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
