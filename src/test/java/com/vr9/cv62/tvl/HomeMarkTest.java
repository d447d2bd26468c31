/*
 * Checks that a weather or mood marked from the home tab shows in its mark fragment and survives a
 * fresh MainActivity. A test builds MainActivity, taps an item on a fan by sending touch events to
 * its centre, builds the MarkActivity that was started, saves there, and resumes MainActivity so
 * the home tab refreshes. restart destroys the activity and builds a new one, so only stored state
 * can carry the mark across.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.wuyr.fanlayout.FanLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Jobs 4 and 5: a weather or mood picked on the home tab's fan and marked in MarkActivity shows in
 * the home tab's mark view, and again after the app starts a second time.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMarkTest {
    @Before
    public void registerSound() throws Exception {
        StartApp.registerSound();
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeFragment home(ActivityController<MainActivity> app) {
        // The home fragment is the one held in the R.id.tb container.
        return (HomeFragment) app.get().getSupportFragmentManager().findFragmentById(R.id.tb);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** Taps the fan item with this label, marks it in MarkActivity, and comes back to the home tab. */
    private static void pickAndMark(ActivityController<MainActivity> app, Fragment picker, String label) {
        FanLayout fan = picker.requireView().findViewById(R.id.fan_layout);
        // Every fan child whose first child's label matches gets a down and an up at its centre,
        // 50 ms apart, which reads as a tap; a label matching no child sends no touch at all.
        for (int i = 0; i < fan.getChildCount(); i++) {
            View item = fan.getChildAt(i);
            if (((TextView) ((ConstraintLayout) item).getChildAt(0)).getText().toString().equals(label)) {
                float x = (item.getLeft() + item.getRight()) / 2f;
                float y = (item.getTop() + item.getBottom()) / 2f;
                long now = SystemClock.uptimeMillis();
                fan.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                fan.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        idle();
        picker.requireView().findViewById(R.id.tv_mark).performClick();
        idle();
        // The started MarkActivity is only recorded, so it is built from that intent here.
        ActivityController<MarkActivity> mark = Robolectric.buildActivity(MarkActivity.class,
                shadowOf(app.get()).getNextStartedActivity()).setup();
        // a second on, so the save is not taken for a fast second click
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        mark.get().findViewById(R.id.tv_save).performClick();
        idle();
        // MarkActivity is torn down before MainActivity resumes, so the home tab reloads after the
        // save has happened.
        mark.pause().stop().destroy();
        app.pause().resume();
        idle();
    }

    private static ActivityController<MainActivity> restart(ActivityController<MainActivity> app) {
        app.pause().stop().destroy();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void aMarkedWeatherShowsOnTheHomeTabAndAfterARestart() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        pickAndMark(app, home(app).weatherFragment, "雪天");
        assertEquals("下雪了呢", text(home(app).weatherMarkFragment, R.id.tv_state));
        // The mark's date must match the date the home fragment holds for today.
        assertEquals(HomeFragment.currentDate, text(home(app).weatherMarkFragment, R.id.tv_date));

        app = restart(app);
        assertEquals("下雪了呢", text(home(app).weatherMarkFragment, R.id.tv_state));
    }

    @Test
    public void aMarkedMoodShowsOnTheHomeTabAndAfterARestart() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The emotion switch must be clicked first so the mood fan and its mark fragment are
        // shown.
        home(app).cl_emotion.performClick();
        idle();
        pickAndMark(app, home(app).emotionFragment, "思考");
        assertEquals("思考ing", text(home(app).emotionMarkFragment, R.id.tv_state));

        app = restart(app);
        // After the restart the mood view is shown again before its mark is read.
        home(app).cl_emotion.performClick();
        idle();
        assertEquals("思考ing", text(home(app).emotionMarkFragment, R.id.tv_state));
    }
}
