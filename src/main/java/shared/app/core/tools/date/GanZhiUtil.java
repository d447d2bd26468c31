/*
 * Joins LunarCalendar's year name with a month name and a day name, each read from a running index
 * through LunarCalendar.getGanZhi.
 */
package shared.app.core.tools.date;

import app.util2.LunarCalendar;

import java.time.LocalDate;

/**
 * Year, month and day gan-zhi of a Gregorian date. The year turns at 立春 and each month at the
 * first solar term of its Gregorian month, as LunarCalendar reckons them.
 */
public class GanZhiUtil {

    public static String getGanZhi(int year, int month, int day) {
        LunarCalendar lunarCalendar = new LunarCalendar();
        // The month that began at 小寒 1900 is 丁丑, index 13; before its first term a date still
        // belongs to the month before.
        int monthIndex = 13 + (year - 1900) * 12 + month - 1 - (day < lunarCalendar.getSolarTermDay(year, (month - 1) * 2) ? 1 : 0);
        // 1970-01-01 was a 辛巳 day, index 17.
        int dayIndex = (int) Math.floorMod(LocalDate.of(year, month, day).toEpochDay() + 17, 60L);
        return lunarCalendar.getGanzhiYear(year, month, day) + "年 " + LunarCalendar.getGanZhi(monthIndex) + "月 "
                + LunarCalendar.getGanZhi(dayIndex) + "日";
    }
}
