/*
 * Robolectric tests of lunar date conversion and the AppUtils countdown helpers. They cover solar
 * to lunar and back around leap months, LunarUtil's month lengths, a daylight-saving time zone,
 * day counts and date formats relative to today, and the bundled festival date list. The lunar and
 * solar helpers print a date as year-month-day, with 闰 before a leap month.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util2.lunar.LunarCalendar;
import app.util2.lunar.util.LunarUtil;

import com.blankj.utilcode.util.TimeUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LunarDatesTest {

    static String lunar(LunarCalendar date) {
        return date.getLunar().getYear() + "-" + (date.getLunar().isLeap() ? "闰" : "") + date.getLunar().getMonth() + "-" + date.getLunar().getDay();
    }

    static String solar(LunarCalendar date) {
        return date.getSolar().getYear() + "-" + date.getSolar().getMonth() + "-" + date.getSolar().getDay();
    }

    @Test
    public void solarAndLunarDatesConvertBothWaysAroundLeapMonths() {
        assertEquals("2024-1-1", lunar(LunarCalendar.solarToLunar(2024, 2, 10)));
        // 2025 has a leap sixth month; 25 July opens it, and 23 August opens the seventh.
        assertEquals("2025-闰6-1", lunar(LunarCalendar.solarToLunar(2025, 7, 25)));
        assertEquals("2025-7-1", lunar(LunarCalendar.solarToLunar(2025, 8, 23)));
        assertEquals("2033-闰11-1", lunar(LunarCalendar.solarToLunar(2033, 12, 22)));
        assertEquals("2025-8-23", solar(LunarCalendar.lunarToSolar(2025, 7, 1)));
        // Without the leap flag, month 6 means the ordinary sixth month, which comes a month
        // before the leap one.
        assertEquals("2025-6-25", solar(LunarCalendar.lunarToSolar(2025, 6, 1)));
        // The dialog passes a leap month by its list position (7 for 闰六月) or by its number (6).
        assertEquals("2025-7-25", solar(LunarCalendar.lunarToSolarLeap(2025, 7, 1, 0, 0, 0, 0, true, 7)));
        assertEquals("2025-7-25", solar(LunarCalendar.lunarToSolarLeap(2025, 6, 1, 0, 0, 0, 0, true, 6)));
        // 2025's leap month is the sixth and lasts 29 days, while its ordinary sixth month lasts
        // 30; 2026 has no leap month, so it reports 0 leap days.
        assertEquals(6, LunarUtil.getLeapMonth(2025));
        assertEquals(29, LunarUtil.getLeapMonthDays(2025));
        assertEquals(0, LunarUtil.getLeapMonthDays(2026));
        assertEquals(30, LunarUtil.getLunarMonthDays(2025, 6));
        // 2024 − 4 = 2020, which is 40 past a multiple of 60, the place of 甲辰 in the cycle.
        assertEquals("甲辰", LunarUtil.getGanZhi(2024 - 4));
    }

    @Test
    public void summerDatesUnderDaylightSavingKeepTheirLunarDay() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        // The fully qualified app.util2.LunarCalendar is a different class from the imported lunar
        // one, and its static formatter keeps its own zone. It is switched here and restored in
        // finally so later tests see the old zone.
        app.util2.LunarCalendar.dateFormat.setTimeZone(TimeZone.getDefault());
        try {
            // 23 August 2025 under New York summer time must still map to the first day of the
            // seventh month.
            assertEquals("2025-7-1", lunar(LunarCalendar.solarToLunar(2025, 8, 23)));
        } finally {
            TimeZone.setDefault(zone);
            app.util2.LunarCalendar.dateFormat.setTimeZone(zone);
        }
    }

    @Test
    public void countdownRulesCountFromToday() {
        Calendar calendar = Calendar.getInstance();
        String today = TimeUtils.date2String(calendar.getTime(), "yyyy年M月d日");
        calendar.add(Calendar.DATE, 1);
        // Tomorrow from AppUtils must match the test's own calendar plus one day.
        String tomorrow = TimeUtils.date2String(AppUtils.getTomorrowDate(), "yyyy年M月d日");
        assertEquals(TimeUtils.date2String(calendar.getTime(), "yyyy年M月d日"), tomorrow);
        assertEquals(1, AppUtils.daysUntilDate(tomorrow));
        // Today counts as 0 days and is not upcoming, while tomorrow counts as 1 and is upcoming.
        assertEquals(0, AppUtils.daysUntilDate(today));
        assertTrue(AppUtils.isDateUpcoming(tomorrow));
        assertFalse(AppUtils.isDateUpcoming(today));
        assertEquals("0天0小时0分", AppUtils.formatCountdown(today));
        assertTrue(AppUtils.formatCountdown(tomorrow).startsWith("0天"));
        // normalizeDate pads the month and day to two digits.
        assertEquals("2027-01-09", AppUtils.normalizeDate("2027-1-9"));
        // formatChineseDate drops the name before the · and writes the date without padding.
        assertEquals("2027年10月1日", AppUtils.formatChineseDate("国庆节·2027-10-01"));
        // Parts count from 0 for the year, so part 1 is the month.
        assertEquals("10", AppUtils.extractDatePart("2027年10月1日", 1));
        // A dotted date parses to the same instant as the Chinese form.
        assertEquals(AppUtils.parseDate("2027.10.1", "").getTime(), TimeUtils.string2Millis("2027年10月1日", "yyyy年M月d日"));
    }

    @Test
    public void festivalsFallOnTheirNextDateAfterToday() throws Exception {
        JSONObject dates = new JSONObject(AppUtils.holidayJson);
        // There is one stored date per festival name, under the keys day1, day2 and so on.
        assertEquals(AppUtils.festivalNames.length, dates.length());
        for (int i = 0; i < AppUtils.festivalNames.length; i++) {
            String date = dates.getString("day" + (i + 1));
            assertTrue(date, AppUtils.isPastDate(date));
            // The next one, not a later one: a lunar year lasts 385 days at most.
            assertTrue(date, AppUtils.daysUntilDate(AppUtils.formatChineseDate("·" + date)) <= 385);
        }
        String springFestival = dates.getString("day2");
        assertEquals("春节", AppUtils.festivalNames[1]);
        // day2 holds 春节's date, so converting it back must give lunar 1-1.
        LunarCalendar date = LunarCalendar.solarToLunar(Integer.parseInt(AppUtils.extractDatePart(springFestival, 0)),
                Integer.parseInt(AppUtils.extractDatePart(springFestival, 1)), Integer.parseInt(AppUtils.extractDatePart(springFestival, 2)));
        assertEquals(1, date.getLunar().getMonth());
        assertEquals(1, date.getLunar().getDay());
        // The tenth entry falls on 1 October in any year.
        assertEquals("10-01", dates.getString("day10").substring(5));
        assertFalse(AppUtils.isPastDate("0"));
    }
}
