/*
 * Drives the countdown tab of MainActivity under Robolectric. Each test starts from a freshly
 * set-up MainActivity with the tab opened, adds events through EventAddActivity and its date
 * dialog using real clicks and wheel picks, and reads the result back from the list adapter and
 * the tab's header views. The date-dialog tests work through LunarDatePickerDialog's static
 * fields, so solarDialogFrom and lunarDialogFrom overwrite the dialog's idea of tomorrow only
 * after the dialog is open, then reload its wheels. Expected day counts come from LocalDate.now(),
 * so those assertions hold on any run day, while the wheel tests pin fixed dates.
 */
package com.vr9.cv62.tvl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.TimeUtils;
import com.itheima.wheelpicker.WheelPicker;
import com.vr9.cv62.tvl.bean.CountDownEvent;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;

import app.adapter.CountDownAdapter;
import app.util.SoundPlayer;
import app.util2.LunarDatePickerDialog;
import app.util2.lunar.LunarCalendar;
import app.util2.lunar.util.LunarUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    /**
     * Activity set up before each test; save and the past-events test pause and resume it so the
     * tab reloads its list.
     */
    ActivityController<MainActivity> main;
    /**
     * Countdown fragment taken from the activity after its tab button is clicked; tests read its
     * views and its realm directly.
     */
    TabThreeFragment tab;

    @Before
    public void openCountdownTab() throws Exception {
        // The sound is registered before the activity is built, so the pause below has a player to
        // act on.
        StartApp.registerSound();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric's player doubles its events on each turn of a looping sound, and these tests move the clock.
        SoundPlayer.mediaPlayer.pause();
        StartApp.click(main.get().findViewById(R.id.rl_main_three));
        tab = main.get().tabThreeFragment;
    }

    /**
     * Selects a wheel item as a tap would, passing a null view and the position as both position
     * and item id.
     */
    static void pick(View root, int id, int position) {
        ((WheelPicker) root.findViewById(id)).performItemClick(null, position, position);
    }

    /**
     * Clicks past the fast-click guard.
     */
    static void click(View root, int id) {
        // Moving the main looper's clock on one second before every click keeps two clicks from
        // landing inside the guard's window, and runs any posted work that falls due by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartApp.click(root.findViewById(id));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Tapping add only records an intent under Robolectric, so the add screen is built and set up
     * from that recorded intent.
     */
    EventAddActivity openAdd() {
        StartApp.click(tab.iv_add);
        return Robolectric.buildActivity(EventAddActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * The finishing check proves the save was accepted; the pause and resume then make the tab
     * reload so rows() sees the new event.
     */
    void save(EventAddActivity add, String name) {
        add.et_event_name.setText(name);
        click(add.getWindow().getDecorView(), R.id.tv_event_save);
        assertTrue(add.isFinishing());
        main.pause().resume();
    }

    /**
     * Each row bound by the list's adapter, by event title.
     */
    Map<String, CountDownAdapter.CountDownViewHolder> rows() {
        // Binds every position into a fresh holder of view type 0 instead of reading laid-out
        // children, so rows off screen are counted too; two events with one title would leave only
        // the last in the map.
        RecyclerView.Adapter<CountDownAdapter.CountDownViewHolder> adapter = tab.rv_event.getAdapter();
        Map<String, CountDownAdapter.CountDownViewHolder> rows = new HashMap<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CountDownAdapter.CountDownViewHolder row = adapter.createViewHolder(tab.rv_event, 0);
            adapter.bindViewHolder(row, i);
            rows.put(row.eventTitle.getText().toString(), row);
        }
        return rows;
    }

    @Test
    public void firstEntryWelcomesWithTheDaysToNewYearAndSeedsTwoEvents() {
        ViewGroup decor = (ViewGroup) main.get().getWindow().getDecorView();
        // The welcome view is taken as the last child added to the window's decor view.
        View welcome = decor.getChildAt(decor.getChildCount() - 1);
        int year = LocalDate.now().getYear() + 1;
        // Example: run on 30 December, year is next year and days is 2.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(year, 1, 1));
        assertEquals(days + " ", text(welcome, R.id.tv_days));
        assertEquals(year + "-01-01 ", text(welcome, R.id.tv_date));
        click(welcome, R.id.tv_see);
        // The extra second lets the welcome view's dismissal finish before it is checked for being
        // detached.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(welcome.getParent());

        Map<String, CountDownAdapter.CountDownViewHolder> rows = rows();
        assertEquals(2, rows.size());
        assertEquals(days + " ", rows.get("元旦还有").daysText.getText().toString());
        assertEquals(year + "-01-01", rows.get("元旦还有").dateText.getText().toString());
        // The seeded hint event falls one day after New Year's Day, so its count is days + 1.
        assertEquals(days + 1 + " ", rows.get("长按可删除事件还有").daysText.getText().toString());
        assertEquals("元旦还有", tab.tv_event_title.getText().toString());
        // The header's text starts one lower than the row's count: with days 2 it begins with 1天.
        assertTrue(tab.tv_event_time.getText().toString().startsWith(days - 1 + "天"));
        // The first tick: nothing of the span from the event's creation to its date has passed yet.
        assertEquals(100, tab.cpv_circle_progress.getProgress());
    }

    @Test
    public void eventsAddedWithSolarLunarAndFestivalDatesAreListedWithTheirDaysLeft() {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The lunar entry is expected in the lunar year after tomorrow's, and its year name comes
        // from getGanZhi of that year minus 4.
        int year = LunarCalendar.solarToLunar(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth()).getLunar().getYear() + 1;
        String lunarText = LunarUtil.getGanZhi(year - 4) + "年一月二十";
        // Expected solar dates by event name; the two seeded events are included so the
        // nearest-event check covers all five rows.
        Map<String, LocalDate> dates = new HashMap<>();
        dates.put("元旦", LocalDate.of(LocalDate.now().getYear() + 1, 1, 1));
        dates.put("长按可删除事件", LocalDate.of(LocalDate.now().getYear() + 1, 1, 2));
        dates.put("考试", LocalDate.of(tomorrow.getYear() + 1, 3, 10));

        EventAddActivity add = openAdd();
        View decor = add.getWindow().getDecorView();
        click(decor, R.id.tv_event_save);
        assertEquals("请输入事件名称！", StartApp.toastText());
        assertFalse(add.isFinishing());
        click(decor, R.id.tv_event_time);
        // Year position 1 is the year after tomorrow's; month 2 and day 9 give 3月10日, as the next
        // assertion shows.
        pick(decor, R.id.whellpicker_time, 1);
        pick(decor, R.id.whellpicker_two, 2);
        pick(decor, R.id.whellpicker_threed, 9);
        click(decor, R.id.tv_save);
        assertEquals(tomorrow.getYear() + 1 + "年3月10日", add.tv_event_time.getText().toString());
        save(add, "考试");

        add = openAdd();
        decor = add.getWindow().getDecorView();
        click(decor, R.id.tv_event_time);
        // tv_lunar switches the dialog to lunar mode; positions 1, 0 and 19 give the next lunar
        // year's first month, day twenty.
        click(decor, R.id.tv_lunar);
        pick(decor, R.id.whellpicker_time, 1);
        pick(decor, R.id.whellpicker_two, 0);
        pick(decor, R.id.whellpicker_threed, 19);
        assertEquals("二十", LunarDatePickerDialog.dayText);
        click(decor, R.id.tv_save);
        assertEquals(lunarText, add.tv_event_time.getText().toString());
        // The picked lunar date is turned back into a solar date to derive its expected day count.
        LunarCalendar lunar = LunarCalendar.lunarToSolar(year, 1, 20);
        dates.put("生日", LocalDate.of(lunar.getSolar().getYear(), lunar.getSolar().getMonth(), lunar.getSolar().getDay()));
        save(add, "生日");

        add = openAdd();
        decor = add.getWindow().getDecorView();
        click(decor, R.id.tv_event_time);
        click(decor, R.id.tv_festival_two);
        // Festival position 9 is expected to give National Day.
        pick(decor, R.id.whellpicker_festival, 9);
        click(decor, R.id.tv_save);
        String festival = add.tv_event_time.getText().toString();
        assertTrue(festival, festival.startsWith("国庆节·"));
        // The festival text is a four-character prefix followed by an ISO date, which substring(4)
        // parses.
        dates.put("假期", LocalDate.parse(festival.substring(4)));
        save(add, "假期");

        Map<String, CountDownAdapter.CountDownViewHolder> rows = rows();
        assertEquals(5, rows.size());
        String nearest = "";
        for (String name : dates.keySet()) {
            assertEquals(name, ChronoUnit.DAYS.between(LocalDate.now(), dates.get(name)) + " ", rows.get(name + "还有").daysText.getText().toString());
            // nearest starts empty and takes the first name, then any later name with an earlier
            // date; the header must show that event.
            if (nearest.isEmpty() || dates.get(name).isBefore(dates.get(nearest))) nearest = name;
        }
        // Solar events show their ISO date, while lunar and festival events keep the text chosen
        // in the dialog.
        assertEquals(dates.get("考试").toString(), rows.get("考试还有").dateText.getText().toString());
        assertEquals(lunarText, rows.get("生日还有").dateText.getText().toString());
        assertEquals(festival, rows.get("假期还有").dateText.getText().toString());
        assertEquals(nearest + "还有", tab.tv_event_title.getText().toString());
    }

    @Test
    public void longPressDeletesAnEventAndTheRingStopsWithTheTab() {
        rows().get("元旦还有").eventLayout.performLongClick();
        // The New Year row keeps its delete bar hidden after a long press, while the hint row
        // below shows one.
        assertEquals(View.GONE, rows().get("元旦还有").deleteLayout.getVisibility());
        rows().get("长按可删除事件还有").eventLayout.performLongClick();
        CountDownAdapter.CountDownViewHolder row = rows().get("长按可删除事件还有");
        assertEquals(View.VISIBLE, row.deleteLayout.getVisibility());
        row.deleteText.performClick();
        assertEquals("[元旦还有]", rows().keySet().toString());

        main.pause().stop().destroy();
        // With the activity destroyed, the ring is set to -1 and two seconds are idled; the value
        // surviving shows no tick ran after the tab went away.
        tab.cpv_circle_progress.setProgress(-1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(-1, tab.cpv_circle_progress.getProgress());
    }

    @Test
    public void theCountdownStaysOnTheFirstEventOnceAllHavePassed() {
        // All events are cleared inside one realm transaction, and two already-passed dates are
        // then seeded.
        tab.realm.beginTransaction();
        tab.realm.where(CountDownEvent.class).findAll().deleteAllFromRealm();
        tab.realm.commitTransaction();
        CountDownEvent.saveEventToDB(tab.realm, "开学", TimeUtils.string2Millis("2020年2月1日", "yyyy年M月d日"), "2020年2月1日", "", false, "", false);
        CountDownEvent.saveEventToDB(tab.realm, "毕业", TimeUtils.string2Millis("2020年6月1日", "yyyy年M月d日"), "2020年6月1日", "", false, "", false);
        // The flag is set before the resume that reloads the tab with only the two past events.
        PreferenceUtil.put("on_resume", true);
        main.pause().resume();
        // The ring keeps ticking past the end of the list.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // With both dates passed, the header stays on the first event instead of running past the
        // list's end.
        assertEquals("开学还有", tab.tv_event_title.getText().toString());
    }

    /**
     * Opens the date dialog as if tomorrow were the given solar date.
     */
    EventAddActivity solarDialogFrom(int year, int month, int day) {
        EventAddActivity add = openAdd();
        click(add.getWindow().getDecorView(), R.id.tv_event_time);
        // Setting current and selected year, month and day, then reloading the solar lists and
        // their days, makes the wheels start from the given date rather than the real tomorrow.
        LunarDatePickerDialog.currentYear = LunarDatePickerDialog.selectedYear = year;
        LunarDatePickerDialog.currentMonth = LunarDatePickerDialog.selectedMonth = month;
        LunarDatePickerDialog.currentDay = LunarDatePickerDialog.selectedDay = day;
        LunarDatePickerDialog.loadPickerData(false);
        LunarDatePickerDialog.loadDays();
        return add;
    }

    /**
     * Opens the date dialog, then turns it to lunar mode as if tomorrow were the given solar date.
     */
    EventAddActivity lunarDialogFrom(int year, int month, int day) {
        EventAddActivity add = solarDialogFrom(year, month, day);
        LunarCalendar tomorrow = LunarCalendar.solarToLunar(year, month, day);
        // The lunar fields take the solar date's lunar form, and lunarMode is set before
        // loadPickerData(true) rebuilds the lists in lunar mode.
        LunarDatePickerDialog.lunarYear = tomorrow.getLunar().getYear();
        LunarDatePickerDialog.lunarMonth = tomorrow.getLunar().getMonth();
        LunarDatePickerDialog.lunarDay = tomorrow.getLunar().getDay();
        LunarDatePickerDialog.monthText = month + "月";
        LunarDatePickerDialog.lunarMode = true;
        LunarDatePickerDialog.loadPickerData(true);
        return add;
    }

    /**
     * Shows the month and day on the wheels and the first day offered, for example 二月 十一 from 十一
     * when the list begins at tomorrow.
     */
    static String wheels() {
        return LunarDatePickerDialog.monthText + " " + LunarDatePickerDialog.dayText + " from " + LunarDatePickerDialog.dayList.get(0);
    }

    @Test
    public void lunarWheelsOfALeapYearStartAtTomorrow() {
        // Lunar 2025-2-11, the leap month (6) still to come.
        EventAddActivity add = lunarDialogFrom(2025, 3, 10);
        View decor = add.getWindow().getDecorView();
        assertEquals("二月 十一 from 十一", wheels());
        // Position 1 is the next month, where day position 14 is 十五 since that list starts at 初一;
        // position 0 then returns to the current month.
        pick(decor, R.id.whellpicker_two, 1);
        pick(decor, R.id.whellpicker_threed, 14);
        pick(decor, R.id.whellpicker_two, 0);
        // Back in the current month the wheel stands on the picked day, not on its old position.
        assertEquals("二月 十五 from 十一", wheels());
        assertEquals("十五", LunarDatePickerDialog.dayList.get(LunarDatePickerDialog.dayIndex));
    }

    @Test
    public void monthsAfterTheLeapMonthKeepTheirOwnNumberAndLength() {
        // Lunar 2025-6-10; the list runs 六月, 闰六月 (29 days), 七月 (30 days), 八月 (29 days)...
        EventAddActivity add = lunarDialogFrom(2025, 7, 4);
        View decor = add.getWindow().getDecorView();
        // Month position 2 is 七月, past the leap month; day position 29 is 三十, which exists because
        // 七月 has 30 days.
        pick(decor, R.id.whellpicker_two, 2);
        pick(decor, R.id.whellpicker_threed, 29);
        assertEquals("七月 三十 from 初一", wheels());
        // Switching to gregorian converts the lunar pick to its solar date.
        click(decor, R.id.tv_gregorian);
        assertEquals("2025年9月21日", LunarDatePickerDialog.yearText + LunarDatePickerDialog.monthText + LunarDatePickerDialog.dayText);
        // Reopened in lunar mode on that date and saved as it stands.
        click(decor, R.id.tv_lunar);
        assertEquals("七月 三十 from 初一", wheels());
        click(decor, R.id.tv_save);
        assertEquals("2025年9月21日", add.dateText);

        add = lunarDialogFrom(2025, 7, 4);
        decor = add.getWindow().getDecorView();
        // Month position 1 is the leap sixth month, and day position 28 is 廿九, its last day.
        pick(decor, R.id.whellpicker_two, 1);
        pick(decor, R.id.whellpicker_threed, 28);
        click(decor, R.id.tv_gregorian);
        click(decor, R.id.tv_lunar);
        assertEquals("闰六月 廿九 from 初一", wheels());
        // After the round trip through gregorian, the day list still has that month's 29 days.
        assertEquals(29, LunarDatePickerDialog.dayList.size());
        click(decor, R.id.tv_save);
        assertEquals("2025年8月22日", add.dateText);
    }

    @Test
    public void solarWheelsKeepTheMonthAndClampTheDayToTheMonthsEnd() {
        // Tomorrow is 2025-4-10: this year's months start at 4月, and April's days at 10日.
        EventAddActivity add = solarDialogFrom(2025, 4, 10);
        View decor = add.getWindow().getDecorView();
        // Month position 1 is May and day position 30 is 31日; going back to April clamps it to
        // 30日.
        pick(decor, R.id.whellpicker_two, 1);
        pick(decor, R.id.whellpicker_threed, 30);
        assertEquals("31日", LunarDatePickerDialog.dayText);
        pick(decor, R.id.whellpicker_two, 0);
        assertEquals("30日", LunarDatePickerDialog.dayText);
        pick(decor, R.id.whellpicker_two, 1);
        pick(decor, R.id.whellpicker_threed, 30);
        // Position 5 is September, which has 30 days, so the 31日 picked in May clamps again.
        pick(decor, R.id.whellpicker_two, 5);
        assertEquals("30日", LunarDatePickerDialog.dayText);
        click(decor, R.id.tv_save);
        assertEquals("2025年9月30日", add.dateText);
    }

    @Test
    public void leapMonthPickedAfterTheCurrentMonthKeepsThePickedDay() {
        // Lunar 2025-6-10; the list runs 六月, 闰六月, 七月...
        EventAddActivity add = lunarDialogFrom(2025, 7, 4);
        View decor = add.getWindow().getDecorView();
        assertEquals("六月 初十 from 初十", wheels());
        // Month position 1 is the leap month and day position 0 its 初一; saving gives its solar
        // date.
        pick(decor, R.id.whellpicker_two, 1);
        pick(decor, R.id.whellpicker_threed, 0);
        click(decor, R.id.tv_save);
        assertEquals("2025年7月25日", add.dateText);
    }

    @Test
    public void dayBeyondTheCurrentMonthTakesItsLastDay() {
        // Lunar 2026-12-10 in a 29-day month; day 30 picked in the 30-day first month of 2027.
        EventAddActivity add = lunarDialogFrom(2027, 1, 17);
        View decor = add.getWindow().getDecorView();
        // Year position 1 moves to the 30-day first month, where position 29 is 三十; back at year 0
        // the current 29-day month takes its last day, 廿九.
        pick(decor, R.id.whellpicker_time, 1);
        pick(decor, R.id.whellpicker_two, 0);
        pick(decor, R.id.whellpicker_threed, 29);
        pick(decor, R.id.whellpicker_time, 0);
        assertEquals("十二月 廿九 from 初十", wheels());
        click(decor, R.id.tv_save);
        assertEquals("2027年2月5日", add.dateText);
    }
}
