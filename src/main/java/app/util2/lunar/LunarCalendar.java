/*
 * Holds one date as a lunar Day and a solar Day, both with 1-based months. Static factories build
 * it by delegating to app.util2.LunarCalendar in either direction; lunarToSolar is the non-leap
 * case of lunarToSolarLeap.
 */
package app.util2.lunar;

import java.util.Calendar;

/**
 * One day in both calendars, converted with the tables of the project's own app.util2.LunarCalendar.
 */
public class LunarCalendar {

    public final Day lunar;
    public final Day solar;

    public LunarCalendar(Day lunar, Day solar) {
        this.lunar = lunar;
        this.solar = solar;
    }

    public static LunarCalendar solarToLunar(int year, int month, int day) {
        app.util2.LunarCalendar calendar = new app.util2.LunarCalendar();
        // The result packs year, month and day as decimal digits yyyyMMdd, split by division:
        // 1230512 gives 1230512 / 10000 = 123, 512 / 100 = 5 and 12. isLeapMonth is read from the
        // same instance after this call.
        int lunarDate = calendar.solarToLunar(year, month, day);
        return new LunarCalendar(new Day(lunarDate / 10000, lunarDate % 10000 / 100, lunarDate % 100, calendar.isLeapMonth), new Day(year, month, day, false));
    }

    public static LunarCalendar lunarToSolar(int year, int month, int day) {
        // The zero time fields and the repeated month only fill the signature; with isLeap false
        // the month is converted as given.
        return lunarToSolarLeap(year, month, day, 0, 0, 0, 0, false, month);
    }

    /**
     * A lunar year has one leap month at most, so with isLeap the month converted is the year's leap
     * month, whatever month and leapMonth say.
     */
    public static LunarCalendar lunarToSolarLeap(int year, int month, int day, int hour, int minute, int second, int millisecond, boolean isLeap, int leapMonth) {
        int lunarMonth = isLeap ? app.util2.LunarCalendar.getLeapMonth(year) : month;
        Calendar calendar = new app.util2.LunarCalendar().toCalendar(year, lunarMonth, day, isLeap);
        // The lunar Day records the month actually converted; Calendar.MONTH counts from 0, hence
        // the +1 for the solar Day.
        return new LunarCalendar(new Day(year, lunarMonth, day, isLeap),
                new Day(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), false));
    }

    public Day getLunar() {
        return lunar;
    }

    public Day getSolar() {
        return solar;
    }

    /**
     * A date of either calendar; leap tells a lunar leap month.
     */
    public static class Day {
        public final int year;
        public final int month;
        public final int day;
        /**
         * Not final, unlike the date fields, so skipLeapMonth can clear it later.
         */
        public boolean leap;

        public Day(int year, int month, int day, boolean leap) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.leap = leap;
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

        public boolean isLeap() {
            return leap;
        }

        /**
         * Counts the date as one of the regular month of the same number.
         */
        public void skipLeapMonth() {
            leap = false;
        }
    }
}
