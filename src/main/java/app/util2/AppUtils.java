package app.util2;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class AppUtils {

    /**
     * Festivals offered by the date dialog, each named as in app.util2.LunarCalendar's tables.
     */
    public static final String[] festivalNames = {
            "元旦节", "春节", "元宵节", "情人节", "劳动节", "儿童节", "端午节", "七夕情人节", "中秋节", "国庆节", "重阳节", "圣诞节"
    };

    /**
     * {"day1":"yyyy-MM-dd",...}: the next date of each of festivalNames after today, in order.
     */
    public static String holidayJson = festivalDates();

    /**
     * Part 0, 1 or 2 (year, month, day) of a date written with any separators, such as
     * "2025年1月9日", "2025.1.9" or "国庆节·2025-10-01".
     */
    public static String extractDatePart(String date, int index) {
        return date.replaceAll("\\D+", " ").trim().split(" ")[index];
    }

    /**
     * "国庆节·2025-10-01" gives "2025年10月1日".
     */
    public static String formatChineseDate(String festivalText) {
        return TimeUtils.millis2String(TimeUtils.string2Millis(festivalText.split("·")[1], "yyyy-MM-dd"), "yyyy年M月d日");
    }

    public static Date getTomorrowDate() {
        return TimeUtils.getDateByNow(1, TimeConstants.DAY);
    }

    /**
     * Parses "yyyy.M.d", or the given pattern when it is not empty.
     */
    public static Date parseDate(String date, String pattern) {
        return TimeUtils.string2Date(date, pattern.isEmpty() ? "yyyy.M.d" : pattern);
    }

    /**
     * Days, hours and minutes from now to the start of a "yyyy年M月d日" date, or zeros once it has come.
     */
    public static String formatCountdown(String dateStr) {
        long minutes = Math.max(0, TimeUtils.string2Millis(dateStr, "yyyy年M月d日") - System.currentTimeMillis()) / TimeConstants.MIN;
        return minutes / 1440 + "天" + minutes / 60 % 24 + "小时" + minutes % 60 + "分";
    }

    /**
     * Whole days from today to a "yyyy年M月d日" date: 1 for tomorrow, negative once it has passed.
     */
    public static long daysUntilDate(String dateStr) {
        String today = TimeUtils.date2String(new Date(), "yyyy年M月d日");
        return Math.round((TimeUtils.string2Millis(dateStr, "yyyy年M月d日") - TimeUtils.string2Millis(today, "yyyy年M月d日")) / (double) TimeConstants.DAY);
    }

    /**
     * Whether a "yyyy年M月d日" date starts after now, the same rule CountDownEvent.getAllData sorts by.
     */
    public static boolean isDateUpcoming(String dateStr) {
        return TimeUtils.string2Millis(dateStr, "yyyy年M月d日") > System.currentTimeMillis();
    }

    /**
     * "2025-1-9" gives "2025-01-09".
     */
    public static String normalizeDate(String date) {
        return TimeUtils.millis2String(TimeUtils.string2Millis(date, "yyyy-M-d"), "yyyy-MM-dd");
    }

    /**
     * Whether a "yyyy-MM-dd" date lies past today, that is, is still to come. Any other text is not.
     */
    public static boolean isPastDate(String date) {
        return TimeUtils.string2Millis(date, "yyyy-MM-dd") > System.currentTimeMillis();
    }

    public static String festivalDates() {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < festivalNames.length; i++) {
            json.append(i == 0 ? "\"day" : ",\"day").append(i + 1).append("\":\"").append(nextFestivalDate(festivalNames[i])).append('"');
        }
        return json.append('}').toString();
    }

    /**
     * The first date after today of a festival of app.util2.LunarCalendar's lunar or solar table,
     * tried from last year on, since a lunar year's last festivals fall in the next solar year.
     */
    public static String nextFestivalDate(String festival) {
        Calendar date = Calendar.getInstance();
        for (int year = date.get(Calendar.YEAR) - 1; ; year++) {
            for (String entry : LunarCalendar.fixedFestivals) {
                if (entry.endsWith(" " + festival)) {
                    date = new LunarCalendar().toCalendar(year, Integer.parseInt(entry.substring(0, 2)), Integer.parseInt(entry.substring(2, 4)), false);
                }
            }
            for (String entry : LunarCalendar.solarFestivals) {
                if (entry.endsWith(" " + festival)) {
                    date.set(year, Integer.parseInt(entry.substring(0, 2)) - 1, Integer.parseInt(entry.substring(2, 4)));
                }
            }
            String text = TimeUtils.date2String(date.getTime(), "yyyy-MM-dd");
            if (isPastDate(text)) return text;
        }
    }
}
