// Stand-in for the haibin CalendarView library's day model (com.haibin.calendarview.Calendar): one day with its lunar text, festivals and solar term from the project's LunarCalendar
package app.calendar.model;

import app.util2.LunarCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarDay {
    public int year;
    public int month;
    public int day;
    public String lunar = "";
    public String festival = "";
    public String lunarFestival = "";
    public String solarTerm = "";
    public String scheme;
    public String note = "";
    public boolean currentMonth = true;
    public boolean currentDay;
    public boolean available = true;

    public CalendarDay() {
    }

    /**
     * The library's Calendar is a plain bean that its month code fills in, but this constructor
     * works out the rest itself from the project's LunarCalendar and the device clock: whether the
     * day is today, its lunar text, its festivals and its solar term.
     */
    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        Calendar today = Calendar.getInstance();
        currentDay = year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1 && day == today.get(Calendar.DATE);
        LunarCalendar lunarCalendar = new LunarCalendar();
        int lunarDate = lunarCalendar.solarToLunar(year, month, day);
        int lunarMonth = lunarDate % 10000 / 100;
        int lunarDay = lunarDate % 100;
        festival = find(LunarCalendar.solarFestivals, month, day);
        lunarFestival = lunarCalendar.isLeapMonth ? "" : find(LunarCalendar.fixedFestivals, lunarMonth, lunarDay);
        int termCode = lunarCalendar.getSolarTermCode(year, month);
        if (day == termCode / 100) solarTerm = LunarCalendar.solarTerms[(month - 1) * 2];
        else if (day == termCode % 100) solarTerm = LunarCalendar.solarTerms[(month - 1) * 2 + 1];
        // The day's note is what its cell shows in place of the lunar day, in the order the detail screen uses.
        note = !solarTerm.isEmpty() ? solarTerm : !festival.isEmpty() ? festival : lunarFestival;
        lunar = !note.isEmpty() ? note : lunarDay != 1 ? LunarCalendar.toChineseDay(lunarDay)
                : (lunarCalendar.isLeapMonth ? "闰" : "") + LunarCalendar.lunarMonthNames[lunarMonth - 1] + "月";
    }

    /** The 42 days of the six-week grid that shows the month, weeks starting on Sunday. */
    public static List<CalendarDay> ofMonth(int year, int month) {
        // This grid always has six weeks starting on Sunday, whatever the calendar's settings,
        // while the library lets the week start on Sunday, Monday or Saturday and can show only
        // the rows a month needs.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.DATE, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        List<CalendarDay> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            CalendarDay day = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            day.currentMonth = day.month == month;
            days.add(day);
            calendar.add(Calendar.DATE, 1);
        }
        return days;
    }

    public static String find(String[] table, int month, int day) {
        String key = String.format(Locale.US, "%02d%02d ", month, day);
        for (String entry : table) {
            if (entry.startsWith(key)) return entry.substring(key.length());
        }
        return "";
    }

    public int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDay && ((CalendarDay) other).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getLunar() {
        return lunar;
    }

    public String getNote() {
        return note;
    }

    public String getScheme() {
        return scheme;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public String getFestival() {
        return festival;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public void setSolarTerm(String solarTerm) {
        this.solarTerm = solarTerm;
    }

    public String getLunarFestival() {
        return lunarFestival;
    }

    public void setLunarFestival(String lunarFestival) {
        this.lunarFestival = lunarFestival;
    }
}
