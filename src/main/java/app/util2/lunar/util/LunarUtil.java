/*
 * Static pass-throughs. getGanZhi and getLeapMonth call static methods of app.util2.LunarCalendar,
 * while the two day counts are instance methods, so each of those calls builds a fresh instance.
 */
package app.util2.lunar.util;

import app.util2.LunarCalendar;

/**
 * Lunar year and month facts from the tables of the project's own app.util2.LunarCalendar.
 */
public class LunarUtil {

    public static String getGanZhi(int index) {
        return LunarCalendar.getGanZhi(index);
    }

    public static int getLeapMonth(int year) {
        return LunarCalendar.getLeapMonth(year);
    }

    public static int getLeapMonthDays(int year) {
        return new LunarCalendar().getLeapMonthDays(year);
    }

    public static int getLunarMonthDays(int year, int month) {
        return new LunarCalendar().getLunarMonthDays(year, month);
    }
}
