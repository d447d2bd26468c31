/*
 * End-to-end Robolectric tests of the calendar screens. Each test starts an AlmanacServer, stores
 * its base URL under the almanac_url preference before any activity exists, and stops it
 * afterwards; one test stops it early to reach the error toast. Day pages load off the main
 * thread, so tests wait through await, which idles the main looper, and click through click, which
 * moves the clock past the fast-click guard. mark writes marks straight into the default Realm.
 * tapDay turns a day number into a touch on the month grid and builds the detail activity that the
 * touch starts.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;
import com.vr9.cv62.tvl.bean.DayMark;
import com.vr9.cv62.tvl.bean.MoodCalendarBean;
import com.vr9.cv62.tvl.view.MoodCalendarMonthView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import almanac.AlmanacServer;
import app.calendar.model.CalendarDay;
import app.util2.LunarCalendar;
import io.realm.Realm;
import shared.app.core.tools.date.GanZhiUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    AlmanacServer server;
    Calendar today = Calendar.getInstance();
    int year = today.get(Calendar.YEAR);
    /**
     * Read once when the test instance is built; Calendar.MONTH is zero-based, hence the + 1.
     */
    int month = today.get(Calendar.MONTH) + 1;

    @Before
    public void startPageServer() throws Exception {
        server = new AlmanacServer();
        // Set before any activity is built, so the almanac pages come from this server.
        PreferenceUtil.put("almanac_url", server.baseUrl());
    }

    @After
    public void stopPageServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: the page is fetched on a thread of its own. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // This runs at most 500 rounds of 10 ms, about five seconds. Each round idles the main
        // looper so that results posted from the fetch thread get handled.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserted again so that a timeout fails the test instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks a second after the last click, so that the fast-click guard lets it through. */
    static void click(View view) {
        // Moves Robolectric's clock rather than real time, so no test has to sleep.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        StartApp.click(view);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the month grid on a day of the shown month and opens the day's detail once it starts. */
    static LunarCalendarActivity tapDay(CalendarActivity activity, int day) throws InterruptedException {
        CalendarView calendarView = activity.calendarView;
        MonthView monthView = calendarView.monthView;
        // This is the cell's position in the month items. With seven columns, index 9 is row 1,
        // column 2, and x and y below aim at that cell's centre.
        int index = monthView.mItems.indexOf(new CalendarDay(calendarView.year, calendarView.month, day));
        float x = index % 7 * monthView.mItemWidth + monthView.mItemWidth / 2f;
        float y = index / 7 * monthView.mItemHeight + monthView.mItemHeight / 2f;
        monthView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point together form the tap.
        monthView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The detail does not start at once, so the next started intent is polled for.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LunarCalendarActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the detail is built
        // from the captured intent.
        return Robolectric.buildActivity(LunarCalendarActivity.class, intent).setup().get();
    }

    static void mark(String markDate, int type, String state) {
        // Realm must be initialised before the default instance opens, and copyToRealm needs the
        // open transaction.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(new DayMark(state, type, markDate, System.currentTimeMillis()));
        realm.commitTransaction();
    }

    @Test
    public void calendarFromHomeMovesMonthsAndShowsAPickedDay() throws Exception {
        StartApp.registerSound();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.cl_calendar));
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(year + "年" + month + "月", activity.tv_title.getText().toString());
        click(activity.findViewById(R.id.iv_next_month));
        // December wraps, since 12 % 12 + 1 = 1, and the year moves to the next one.
        assertEquals((month == 12 ? year + 1 : year) + "年" + (month % 12 + 1) + "月", activity.tv_title.getText().toString());
        click(activity.findViewById(R.id.iv_last_month));
        assertEquals(year + "年" + month + "月", activity.tv_title.getText().toString());

        // The month's first solar term, marked with a weather and a mood.
        int day = new LunarCalendar().getSolarTermDay(year, (month - 1) * 2);
        String markDate = LunarCalendar.formatWeekAndDate(year + "." + month + "." + day);
        // Type 0 carries a weather label and type 1 a mood label; they are checked later through
        // cl_weather_mark and cl_emotion_mark.
        mark(markDate, 0, "晴天");
        mark(markDate, 1, "开心");
        // moodBean fills in asynchronously, so the tap waits for it.
        await(() -> activity.moodBean != null);
        LunarCalendarActivity detail = tapDay(activity, day);
        // Element 5 of getLunarDetails is the shown day text, and elements 0 and 1 make up the
        // page's 农历 line.
        assertEquals(new LunarCalendar().getLunarDetails(year, month, day)[5], detail.tv_lunar_day.getText().toString());
        assertEquals(GanZhiUtil.getGanZhi(year, month, day) + " " + LunarCalendar.getWeekdayName(year + "-" + month + "-" + day),
                detail.tv_lunar_time.getText().toString());
        // The term name uses the same index, (month − 1) × 2, as the day picked above, so the
        // detail shows that day's term.
        assertEquals(LunarCalendar.solarTerms[(month - 1) * 2], detail.tv_festival.getText().toString());
        // Yi and ji come from the tapped day's page, not from the page of the day the calendar opened on.
        MoodCalendarBean page = (MoodCalendarBean) detail.getIntent().getSerializableExtra("MoodCalendarBean");
        String[] lunarDay = new LunarCalendar().getLunarDetails(year, month, day);
        assertEquals("农历" + lunarDay[0] + lunarDay[1], page.nl);
        assertEquals(page.yi.replace(" ", " / "), detail.tv_yi.getText().toString());
        assertEquals(page.ji.replace(" ", " / "), detail.tv_ji.getText().toString());
        // This holds only when the page's yi has at least two space-separated entries.
        assertTrue(detail.tv_yi.getText().toString().contains(" / "));
        assertEquals(View.VISIBLE, detail.cl_weather_mark.getVisibility());
        assertEquals(View.VISIBLE, detail.cl_emotion_mark.getVisibility());

        // A second day without marks: the 1st, or the 2nd when the term itself falls on the 1st.
        LunarCalendarActivity unmarked = tapDay(activity, day == 1 ? 2 : 1);
        String[] lunarOther = new LunarCalendar().getLunarDetails(year, month, day == 1 ? 2 : 1);
        assertEquals("农历" + lunarOther[0] + lunarOther[1],
                ((MoodCalendarBean) unmarked.getIntent().getSerializableExtra("MoodCalendarBean")).nl);
        // With no marks, the whole mark area is hidden.
        assertEquals(View.GONE, unmarked.hsl_mark.getVisibility());
        assertEquals(View.GONE, unmarked.cl_weather_mark.getVisibility());
    }

    @Test
    public void pageServerDownToastsAndTheDayStillOpens() throws Exception {
        // The server is stopped before the activity is built, so its first fetch fails.
        server.stop();
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("获取数据出错！", StartApp.toastText());
        LunarCalendarActivity detail = tapDay(activity, 1);
        // With no page, yi stays empty, yet the detail still opens.
        assertEquals("", detail.tv_yi.getText().toString());
    }

    @Test
    public void holidaysSolarTermsAndTodaysAlmanac() throws Exception {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        click(activity.findViewById(R.id.csl_statutory_holidays));
        StatutoryHolidaysActivity holidays = Robolectric.buildActivity(StatutoryHolidaysActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String list = text(holidays, R.id.tv_day_list);
        Calendar springFestival = new LunarCalendar().toCalendar(year, 1, 1, false);
        // The list opens with a header line for the year, then 元旦 on 1 January.
        assertTrue(list, list.startsWith(year + "年法定节假日\n1月1日 元旦节\n"));
        // 春节 is written on the solar date of this year's lunar 1-1.
        assertTrue(list, list.contains("\n" + (springFestival.get(Calendar.MONTH) + 1) + "月" + springFestival.get(Calendar.DATE) + "日 春节"));
        assertTrue(list, list.contains("\n5月1日 劳动节") && list.contains("\n10月1日 国庆节"));
        // Eight lines: the header and seven holidays.
        assertEquals(list, 8, list.split("\n").length);

        click(activity.findViewById(R.id.csl_twenty_four_solar_terms));
        TwentyFourActivity terms = Robolectric.buildActivity(TwentyFourActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String[] lines = text(terms, R.id.tv_day_list).split("\n");
        assertEquals(25, lines.length);
        assertEquals("2月" + new LunarCalendar().getSolarTermDay(year, 2) + "日 立春", lines[3]);

        click(activity.findViewById(R.id.csl_yellow_calendar_the_day));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent almanac = shadowOf(activity).getNextStartedActivity();
        assertEquals(LunarCalendarActivity.class.getName(), almanac.getComponent().getClassName());
        String[] lunarToday = new LunarCalendar().getLunarDetails(year, month, today.get(Calendar.DATE));
        // Today's almanac carries today's lunar day text as str, together with today's page.
        assertEquals(lunarToday[5], almanac.getStringExtra("str"));
        assertEquals("农历" + lunarToday[0] + lunarToday[1], ((MoodCalendarBean) almanac.getSerializableExtra("MoodCalendarBean")).nl);
    }

    @Test
    public void aMarkGetsTheScrollOnItsOwnCellOnly() {
        // There are two marks in 2024. Each other day drawn shares its day number, month or year
        // with a mark, but never the whole date.
        mark(LunarCalendar.formatWeekAndDate("2024.3.5"), 0, "晴天");
        mark(LunarCalendar.formatWeekAndDate("2024.12.25"), 1, "开心");
        MoodCalendarMonthView view = new MoodCalendarMonthView(RuntimeEnvironment.getApplication());
        List<String> scrolled = new ArrayList<>();
        List<Realm> opened = new ArrayList<>();
        for (CalendarDay day : Arrays.asList(new CalendarDay(2024, 3, 5), new CalendarDay(2024, 3, 15),
                new CalendarDay(2024, 12, 25), new CalendarDay(2024, 12, 5), new CalendarDay(2025, 3, 5))) {
            // This canvas records only draws of the view's scroll bitmap, noting the date being
            // drawn.
            view.onDrawText(new Canvas() {
                @Override
                public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                    if (bitmap == view.scrollBitmap) scrolled.add(day.getYear() + "." + day.getMonth() + "." + day.getDay());
                }
            }, day, 0, 0, false, false);
            // The view's Realm after each cell is kept, so all of them can be checked closed after
            // onDestroy.
            opened.add(view.realm);
        }
        assertEquals(Arrays.asList("2024.3.5", "2024.12.25"), scrolled);
        // Leaving the window closes every database instance the cells took.
        view.onDestroy();
        assertTrue(opened.stream().allMatch(Realm::isClosed));
    }
}
