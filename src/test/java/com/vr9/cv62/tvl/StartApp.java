/*
 * Shared helpers for the Robolectric tests, plus the start-up test itself. registerSound, click
 * and toastText serve the other test classes, and launch resolves and starts the launcher
 * activity. start runs these in order: it registers the sound, starts the local almanac server and
 * stores its address, and launches the app. It then checks the first screen and renders the window
 * to a PNG.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import almanac.AlmanacServer;
import app.util.SoundPlayer;

/**
 * The start: Robolectric creates the App from the manifest, then this starts the manifest's launcher activity
 * as Android does, and leaves a picture of the screen in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Registers res/raw/happy with Robolectric's media player, with the length a device decodes from the file.
     * Call it before starting MainActivity, which plays that sound in a loop. Robolectric's media player
     * schedules every loop twice, so a test that idles the looper past the clip's 30 s should first call
     * SoundPlayer.stopAndRelease.
     */
    public static void registerSound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (AudioInputStream audio = AudioSystem.getAudioInputStream(
                new BufferedInputStream(context.getResources().openRawResource(R.raw.happy)))) {
            // Length in ms is frames times 1000 over frames per second: 1,323,000 frames at 44,100
            // Hz give 30,000 ms. getFrameLength is a long, so the product does not overflow int.
            int durationMs = (int) (audio.getFrameLength() * 1000 / audio.getFormat().getFrameRate());
            DataSource source = DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.happy);
            // The second MediaInfo argument, 0, means the clip prepares with no delay.
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
    }

    /**
     * Clicks and runs what the click posted. ButterKnife's click listeners ignore clicks until the main looper
     * has run, so a test that clicks without idling would leave them ignoring clicks in later tests.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The latest toast's text; utilcodex's ToastUtils draws it in its own view.
     */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // When there is no toast yet, or the toast has no custom view, this falls back to
        // Robolectric's recorded toast text.
        View view = toast == null ? null : toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Starts the launcher activity the manifest names, with the launcher's intent.
     */
    public static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager answers from the manifest's MAIN/LAUNCHER activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Idling runs the work the launcher posted during start-up before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fails with ClassCastException if the manifest's launcher is not MainActivity.
        return (MainActivity) activity;
    }

    @Test
    public void start() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        registerSound();
        // The calendar's almanac page comes from the local page server while the app runs.
        AlmanacServer almanac = new AlmanacServer();
        // The address must be stored before launch so that the app's calendar reads from the local
        // server.
        PreferenceUtil.put("almanac_url", almanac.baseUrl());
        MainActivity activity = launch();

        assertTrue(activity.homeFragment.isVisible());
        assertTrue(activity.rbt_main_home.isChecked());
        // The sound registered above is playing, and looping, once start-up has run.
        assertTrue(SoundPlayer.mediaPlayer.isPlaying());
        assertTrue(SoundPlayer.mediaPlayer.isLooping());
        assertEquals(View.GONE, activity.iv_new_update.getVisibility());
        // The shipped config's privacy version was never seen: the dot shows.
        assertEquals(View.VISIBLE, activity.viewTag.getVisibility());
        // Notifications are on: no prompt.
        assertNull(activity.findViewById(R.id.btn_update));

        View root = activity.getWindow().getDecorView();
        // At the configured 360x640 dp and xhdpi (density 2), the decor view measures 720x1280 px.
        // NATIVE graphics mode makes draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        // mkdirs creates target if it is missing; the relative path resolves against the test
        // run's working directory.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        almanac.stop();
    }
}
