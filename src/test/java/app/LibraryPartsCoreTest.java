/*
 * Robolectric tests of three app helpers. The first checks how the page transformer scales and
 * pivots one laid-out page at several swipe positions. The second checks that the event reporter
 * logs an event only once the newUser preference is true. The third checks that SoundPlayer keeps
 * a single static MediaPlayer, which a new play replaces and stopAndRelease clears.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.pager.ScalePageTransformer;
import app.util.SoundPlayer;
import app.util2.EventReporter;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsCoreTest {

    @Test
    public void pagesShrinkTowardsTheCentreAsTheySlideOut() {
        View page = new View(RuntimeEnvironment.getApplication());
        // A 200 by 100 layout sets the pivot numbers below: x runs from 0 to 200, and y stays at
        // half the height, 50.
        page.layout(0, 0, 200, 100);
        ScalePageTransformer transformer = new ScalePageTransformer();

        transformer.transformPage(page, 0f);
        assertEquals(1f, page.getScaleX(), 1e-6);
        // The expected scale is 1 − 0.15 × |position|, so 0.5 gives 0.925; pivot x is 200 × (0.5 −
        // position / 2), which is 150 here.
        transformer.transformPage(page, -0.5f);
        assertEquals(0.925f, page.getScaleY(), 1e-6);
        assertEquals(150f, page.getPivotX(), 1e-3);
        transformer.transformPage(page, 0.5f);
        assertEquals(0.925f, page.getScaleX(), 1e-6);
        assertEquals(50f, page.getPivotX(), 1e-3);
        // Beyond one page the position is held at ±1, so the scale stops at 0.85 and pivot x stops
        // at an edge.
        transformer.transformPage(page, -3f);
        assertEquals(0.85f, page.getScaleX(), 1e-6);
        assertEquals(200f, page.getPivotX(), 1e-3);
        transformer.transformPage(page, 3f);
        assertEquals(0f, page.getPivotX(), 1e-3);
        assertEquals(50f, page.getPivotY(), 1e-3);
    }

    @Test
    public void eventsAreReportedOnlyForNewUsers() {
        EventReporter.reportEventIfNewUser("006-first");
        // Before the newUser preference is set, nothing is logged under the tag.
        assertTrue(ShadowLog.getLogsForTag("adfwz").isEmpty());
        PreferenceUtil.put("newUser", true);
        EventReporter.reportEventIfNewUser("007-second");
        // The event id is logged unchanged under one tag and as the start of the message under the
        // other.
        assertEquals("007-second", ShadowLog.getLogsForTag("adfwz").get(0).msg);
        assertTrue(ShadowLog.getLogsForTag("JAnalytics").get(0).msg.startsWith("007-second"));
    }

    @Test
    public void oneSoundLoopsAtATime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.registerSound();
        SoundPlayer.playSound(context, R.raw.happy);
        MediaPlayer first = SoundPlayer.mediaPlayer;
        // The second play ends the first player, so only one player loops at a time.
        SoundPlayer.playSound(context, R.raw.happy);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(SoundPlayer.mediaPlayer.isPlaying());
        assertTrue(SoundPlayer.mediaPlayer.isLooping());
        assertEquals(30000, SoundPlayer.mediaPlayer.getDuration());

        SoundPlayer.stopAndRelease(context);
        // Stopping also clears the shared field, so the next play builds a new player.
        assertNull(SoundPlayer.mediaPlayer);
    }
}
