/*
 * Drives the memo tab of MainActivity end to end under Robolectric. Each test starts the app and
 * opens the second tab, then either adds memos through MemoAddActivity and its picker screens or
 * writes them straight to Realm with store. It then checks the list rows, the detail layer and
 * what Realm holds. Every click goes through tap, which also advances the main looper by a second,
 * so two clicks never fall inside the app's fast-click window. Tests call reopenTab after writing
 * and before reading rows, because pausing and resuming makes the tab show what Realm now holds.
 */
package com.vr9.cv62.tvl;

import static com.vr9.cv62.tvl.StartApp.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.bean.DayMark;
import com.vr9.cv62.tvl.bean.MemoBean;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.SoundPlayer;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class MemoTabTest {
    /**
     * The controller is kept, not just the activity, so reopenTab can drive the activity's
     * lifecycle.
     */
    private ActivityController<MainActivity> main;
    private TabTwoFragment tab;

    /** Clicks, then lets the clock pass the fast-click window. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Collects every NumberPicker under view depth first, in child order, into found and returns
     * it. Callers index into that order: the date dialog yields year, month and day as 0, 1 and 2.
     */
    private static List<NumberPicker> pickers(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pickers(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
     * has no such id.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Before
    public void openMemoTab() throws Exception {
        // registerSound must run before MainActivity is built, because the activity starts its
        // looping sound during setup.
        StartApp.registerSound();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric's player doubles its pending events on every loop of the half-second sound, so a test
        // that lets the clock run seconds stops it first.
        SoundPlayer.stopAndRelease(main.get());
        // Tapping rl_main_two switches to the memo tab; tabTwoFragment is read only after the tap
        // has run.
        tap(main.get().findViewById(R.id.rl_main_two));
        tab = main.get().tabTwoFragment;
    }

    private void reopenTab() {
        // The one-second idle lets any reload and layout posted by resume finish before rows are
        // read.
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private MemoAddActivity openAdd() {
        tap(tab.iv_add_memo);
        // Robolectric only records the started intent, so the activity is built here from that
        // same intent and sees the extras the tab sent.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(MemoAddActivity.class, intent).setup().get();
    }

    /** Starts the picker the entry opens, takes its fan's selection, and hands its result back. */
    private static void pick(Activity add, View entry, Class<? extends Activity> picker) {
        tap(entry);
        // The test fails here unless the entry started an activity for result, and of the expected
        // class.
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), request.getComponent().getClassName());
        Activity select = Robolectric.buildActivity(picker, request).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(select.findViewById(R.id.tv_mark));
        assertTrue(select.isFinishing());
        // Robolectric does not pass results between activities by itself; receiveResult calls the
        // add screen's onActivityResult with the picker's result code and intent.
        shadowOf(add).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    private View row(int position) {
        // Gives null for a position that is not laid out, so rows are read only after reopenTab or
        // a tap has idled the looper.
        return tab.rv_memo.getLayoutManager().findViewByPosition(position);
    }

    private View layer() {
        // The memo detail is found as the last child added to the window's decor view, above the
        // activity's content; the delete test shows it gone after a delete.
        ViewGroup decor = (ViewGroup) main.get().getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /**
     * Writes one memo and its two day marks in one transaction: the weather as markType 0 and the
     * mood as markType 1, all sharing mills. The delete test finds a memo's marks by that mills
     * value.
     */
    private static void store(String date, long mills, String weather, String emotion) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(new MemoBean(date, "08:00", "备忘" + mills, mills));
        realm.copyToRealm(new DayMark(weather, 0, "周一/" + date, mills));
        realm.copyToRealm(new DayMark(emotion, 1, "周一/" + date, mills));
        realm.commitTransaction();
    }

    @Test
    public void addAMemoSeeItListedAndItsWeatherAndMoodInTheDialog() {
        MemoAddActivity add = openAdd();
        tap(add.tv_memo_date);
        List<NumberPicker> date = pickers(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        date.get(0).setValue(2030);
        // The month picker is zero-based: value 5 becomes 06 in the saved date 2030-06-15.
        date.get(1).setValue(5);
        date.get(2).setValue(15);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        assertEquals("2030-06-15", add.tv_memo_date.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tap(add.tv_memo_time);
        AlertDialog time = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> hourMinute = pickers(time.getWindow().getDecorView(), new ArrayList<>());
        // Hour 9 and minute 5 are zero-padded to 09:05.
        hourMinute.get(0).setValue(9);
        hourMinute.get(1).setValue(5);
        tap(time.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("09:05", add.tv_memo_time.getText().toString());

        // Confirming the picker without changing it gives its default choice: sunny weather with
        // the ic_sunny icon.
        pick(add, add.tv_weather, WeatherSelectActivity.class);
        assertEquals("啊，大太阳", add.tv_weather.getText().toString());
        assertEquals(R.mipmap.ic_sunny, shadowOf(add.iv_weather_state.getDrawable()).getCreatedFromResId());
        pick(add, add.tv_emotion, EmotionSelectActivity.class);
        assertEquals("啊，是开心", add.tv_emotion.getText().toString());
        add.et_memo_content.setText("看电影");
        tap(add.tv_memo_save);
        assertTrue(add.isFinishing());

        // The marks carry the date string the home tab queries.
        List<DayMark> marks = Realm.getDefaultInstance().where(DayMark.class).equalTo("markDate", "周六/2030/06/15").findAll();
        // One weather mark and one mood mark. 2030-06-15 is a Saturday, hence the 周六 prefix, and
        // this date uses slashes, not the dashes the list shows.
        assertEquals(2, marks.size());

        reopenTab();
        // One saved memo gives two rows here: the list holds one more row than the stored memos,
        // the last titled 一切的起点.
        assertEquals(2, tab.rv_memo.getAdapter().getItemCount());
        assertEquals("2030-06-15", text(row(0), R.id.tv_title));
        // The time text ends with a space after 09:05.
        assertEquals("09:05 ", text(row(0), R.id.tv_time));
        assertEquals("看电影", text(row(0), R.id.tv_content));
        assertEquals("一切的起点", text(row(1), R.id.tv_title));

        // Tapping the row's cl_memo opens the detail layer with the memo's weather, mood and text.
        tap(row(0).findViewById(R.id.cl_memo));
        assertEquals("啊，大太阳", text(layer(), R.id.tv_weather));
        assertEquals("啊，是开心", text(layer(), R.id.tv_emotion));
        assertEquals("看电影", text(layer(), R.id.tv_content));
    }

    @Test
    public void savingWithoutWeatherMoodOrTextToastsAndStoresNothing() {
        MemoAddActivity add = openAdd();
        // Saving checks weather, then mood, then text, and toasts the first one missing. Each pick
        // below fills one more, so each save reaches the next check.
        tap(add.tv_memo_save);
        assertEquals("还未选择天气哦～", toastText());
        // The iv_weather_entry and iv_emotion_entry icons open the same pickers as the text
        // entries.
        pick(add, add.findViewById(R.id.iv_weather_entry), WeatherSelectActivity.class);
        tap(add.tv_memo_save);
        assertEquals("还未选择心情哦～", toastText());
        pick(add, add.findViewById(R.id.iv_emotion_entry), EmotionSelectActivity.class);
        tap(add.tv_memo_save);
        assertEquals("还未填写事件哦～", toastText());
        assertFalse(add.isFinishing());
        // None of the three refused saves wrote a memo.
        assertEquals(0, Realm.getDefaultInstance().where(MemoBean.class).findAll().size());
    }

    @Test
    public void futureMemosComeFirstThenPastOnesEachOldestFirst() {
        // Order follows mills. now+1 day and now+2 days are in the future and come first, nearest
        // first. now-2000 ms and now-1000 ms are past and follow, oldest first. Distinct date
        // strings identify each row.
        long now = System.currentTimeMillis();
        store("2020-01-01", now - 2000, "晴天", "开心");
        store("2031-01-01", now + 2 * 86_400_000L, "晴天", "开心");
        store("2020-01-02", now - 1000, "晴天", "开心");
        store("2031-01-02", now + 86_400_000L, "晴天", "开心");
        reopenTab();
        assertEquals("2031-01-02", text(row(0), R.id.tv_title));
        assertEquals("2031-01-01", text(row(1), R.id.tv_title));
        assertEquals("2020-01-01", text(row(2), R.id.tv_title));
        assertEquals("2020-01-02", text(row(3), R.id.tv_title));
    }

    @Test
    public void deleteRemovesTheMemoAndOnlyItsMarks() {
        // Both memos are past, so the one with mills 1000 is row 0; its stored weather 小雨 shows as
        // 下小雨 in the detail.
        store("2020-01-01", 1000, "小雨", "哭泣");
        store("2020-01-02", 2000, "晴天", "开心");
        reopenTab();
        tap(row(0).findViewById(R.id.cl_memo));
        assertEquals("下小雨", text(layer(), R.id.tv_weather));
        tap(layer().findViewById(R.id.tv_delete));

        // The detail layer is gone: its delete button no longer exists in the window.
        assertNull(main.get().findViewById(R.id.tv_delete));
        // One memo is left, plus the extra row, so the count is 2.
        assertEquals(2, tab.rv_memo.getAdapter().getItemCount());
        assertEquals("2020-01-02", text(row(0), R.id.tv_title));
        assertNull(Realm.getDefaultInstance().where(MemoBean.class).equalTo("mills", 1000L).findFirst());
        // Marks are matched by mills: both marks of the deleted memo are gone, and both marks of
        // the other memo remain.
        assertEquals(0, Realm.getDefaultInstance().where(DayMark.class).equalTo("mills", 1000L).findAll().size());
        assertEquals(2, Realm.getDefaultInstance().where(DayMark.class).equalTo("mills", 2000L).findAll().size());
    }

    @Test
    public void saveAsImageAsksForStorageThenSavesToTheGallery() {
        store("2020-01-01", 1000, "晴天", "开心");
        reopenTab();
        tap(row(0).findViewById(R.id.cl_memo));
        View save = layer().findViewById(R.id.tv_save);
        ShadowContentResolver gallery = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());

        // First tap while denied toasts a rationale and requests WRITE_EXTERNAL_STORAGE. A second
        // tap while still denied toasts the settings hint and inserts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(save);
        assertEquals("存储权限：用于保存图片。", toastText());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main.get()).getLastRequestedPermission().requestedPermissions[0]);
        tap(save);
        assertEquals("请到设置-应用-权限管理中开启存储权限", toastText());
        assertEquals(0, gallery.getInsertStatements().size());

        // Once the permission is granted, one image is inserted into MediaStore's external images.
        // Its name is MoodMemo_ followed by six two-digit fields and .png.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(save);
        assertEquals("已保存到相册", toastText());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        assertTrue(gallery.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("MoodMemo_\\d\\d_\\d\\d_\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.png"));
    }
}
