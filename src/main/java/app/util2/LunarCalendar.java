/*
 * Converts Gregorian dates to Chinese lunar dates and back, and labels them with festivals, solar
 * terms and sexagenary year names. Conversion counts days from 1900-01-31, then subtracts lunar
 * year and month lengths read from bit fields in lunarInfo. getLeapMonth, getLunarYearDays,
 * getLunarMonthDays and getLeapMonthDays are the readers the rest builds on. solarToLunar returns
 * a packed year*10000+month*100+day int and also stores the year's leap month, and whether the
 * date falls in it, in the instance fields. getLunarDetails reads those fields right after calling
 * it, so calls on one instance must not interleave. The static string helpers format weekday and
 * date text on their own.
 */
package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LunarCalendar {
    /**
     * daysBetween fills this pattern with unpadded numbers, e.g. "1900年1月31日". Numeric fields
     * separated by literal characters parse one or two digits alike.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    // 农历节日
    public static final String[] fixedFestivals = {
            "0101 春节","0115 元宵节","0505 端午节","0707 七夕情人节","0715 中元节","0730 地藏节",
            "0802 灶君诞","0815 中秋节","0827 先师诞","0909 重阳节","1210 腊八节","1223 小年","1229 除夕"
    };

    // 公历节日
    public static final String[] solarFestivals = {
            "0101 元旦节","0110 中国110宣传日","0214 情人节","0308 妇女节","0312 植树节","0401 愚人节","0407 世界卫生日",
            "0501 劳动节","0601 儿童节","0626 国际禁毒日","0701 建党节","0801 建军节","0910 教师节",
            "1001 国庆节","1006 老人节","1220 澳门回归纪念","1224 平安夜","1225 圣诞节","1226 毛泽东诞辰纪念"
    };

    // 二十四节气
    public static final String[] solarTerms = {
            "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明节", "谷雨", "立夏", "小满",
            "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降",
            "立冬", "小雪", "大雪", "冬至"
    };

    // 农历数据（1900-2100年）
    public static final long[] lunarInfo = new long[]{
            19416, 19168, 42352, 21717, 53856, 55632, 21844, 22191, 39632, 21970,
            19168, 42422, 42192, 53840, 53845, 46415, 54944, 44450, 38320, 18807,
            18815, 42160, 46261, 27216, 27968, 43860, 11119, 38256, 21234, 18800,
            25958, 54432, 59984, 27285, 23263, 11104, 34531, 37615, 51415, 51551,
            54432, 55462, 46431, 22176, 42420, 9695, 37584, 53938, 43344, 46423,
            27808, 46416, 21333, 19887, 42416, 17779, 21183, 43432, 59728, 27296,
            44710, 43856, 19296, 43748, 42352, 21088, 62051, 55632, 23383, 22176,
            38608, 19925, 19152, 42192, 54484, 53840, 54616, 46400, 46752, 38310,
            38335, 18864, 43380, 42160, 45690, 27216, 27968, 44870, 43872, 38256,
            19189, 18800, 25776, 29859, 59984, 27480, 23232, 43872, 38613, 37600,
            51552, 55636, 54432, 55888, 30034, 22176, 43959, 9680, 37584, 51893,
            43344, 46240, 47780, 44368, 21977, 19360, 42416, 20854, 21183, 43312,
            31060, 27296, 44368, 23378, 19296, 42726, 42208, 53856, 60005, 54576,
            23200, 30371, 38608, 19195, 19152, 42192, 53430, 53855, 54560, 56645,
            46496, 22224, 21938, 18864, 42359, 42160, 43600, 45653, 27951, 44448,
            19299, 37759, 18936, 18800, 25776, 26790, 59999, 27424, 42692, 43759,
            37600, 53987, 51552, 54615, 54432, 55888, 23893, 22176, 42704, 21972,
            21200, 43448, 43344, 46240, 46758, 44368, 21920, 43940, 42416, 21168,
            45683, 26928, 29495, 27296, 44368, 19285, 19311, 42352, 21732, 53856,
            59752, 54560, 55968, 27302, 22239, 19168, 43476, 42192, 53584, 62034,
            54560
    };

    // 农历月份
    public static final String[] lunarMonthNames = {
            "正", "二", "三", "四", "五", "六",
            "七", "八", "九", "十", "十一", "腊"
    };

    // 天干
    public static final String[] heavenlyStems = {
            "甲", "乙", "丙", "丁", "戊",
            "己", "庚", "辛", "壬", "癸"
    };

    // 地支
    public static final String[] earthlyBranches = {
            "子", "丑", "寅", "卯", "辰", "巳",
            "午", "未", "申", "酉", "戌", "亥"
    };

    // 是否闰月
    public boolean isLeapMonth;

    // 闰月
    public int leapMonth = 0;

    /**
     * 获取指定年份的闰月，若没有则返回0
     *
     * @param year 要查询的年份
     * @return 闰月月份，若无闰月则返回0
     */
    public static int getLeapMonth(int year) {
        // Reads the low four bits of the year's entry. lunarInfo starts at 1900 and has 201
        // entries, so only years 1900 to 2100 can be looked up.
        long leapMonth = lunarInfo[year - 1900] & 0xf; // 通过位操作提取闰月信息
        // A nibble of 0xf is treated like 0, so both mean no leap month and callers only test for
        // 0.
        leapMonth = leapMonth == 0xf ? 0 : leapMonth; // 若无闰月，则返回0

        return (int) leapMonth;
    }

    /**
     * 获取某个月的节气代码
     *
     * @param year  要查询的年份
     * @param month 要查询的月份
     * @return 该月的节气代码（主节气日期 * 100 + 辅节气日期）
     */
    public int getSolarTermCode(int year, int month) {
        // There are two terms per month: January uses terms 0 and 1 (小寒, 大寒) and December uses 22
        // and 23. month must be 1 to 12 to stay inside the 24-entry tables.
        int index = (month - 1) * 2; // 获取节气索引
        int mainDay = getSolarTermDay(year, index); // 获取主节气日期
        int subDay = getSolarTermDay(year, index + 1); // 获取辅节气日期
        // Packs both day numbers into one int, e.g. days 5 and 20 give 520. getFestival splits it
        // again with /100 and %100, and since both days are below 100 the two fields never
        // overlap.
        return mainDay * 100 + subDay; // 返回节气代码
    }

    /**
     * 获取节日
     *
     * @param year  要查询的公历年份
     * @param month 要查询的月份（1-12）
     * @param day   要查询的日期
     * @return 节日名称，若无节日则返回空字符串
     */
    public String getFestival(int year, int month, int day) {
        // A packed result such as 20240815 splits into year 2024, month 8 and day 15. This call
        // also overwrites the leapMonth and isLeapMonth fields.
        int lunar = solarToLunar(year, month, day); // 获取农历日期
        int lYear = lunar / 10000;
        int lMonth = lunar % 10000 / 100;
        int lDay = lunar - lYear * 10000 - lMonth * 100; // 农历年、月、日

        // 农历节日
        for (int i = 0; i < fixedFestivals.length; i++) {
            // Each entry is "MMDD name" split on its single space. It is compared with the
            // zero-padded lunar month and day, so lunar 8/15 becomes "0815" and matches 中秋节.
            // isLeapMonth is not consulted, so a day in a leap month matches like the same day of
            // the regular month.
            String entryDate = fixedFestivals[i].split(" ")[0];
            String entryName = fixedFestivals[i].split(" ")[1];
            String mon = lMonth + ""; // 月份
            String dayText = lDay + "";
            if (lMonth < 10) {
                mon = "0" + lMonth;
            }
            if (lDay < 10) {
                dayText = "0" + lDay; // 日期
            }
            String monthDay = mon + dayText;
            // Lunar festivals are checked first, so on a day that is both a lunar and a solar
            // festival the lunar name is returned.
            if (entryDate.trim().equals(monthDay.trim())) {
                return entryName; // 返回节日
            }
        }

        // 公历节日
        for (int i = 0; i < solarFestivals.length; i++) {
            // 年份限制
            if (i == solarFestivals.length && year < 1893)
                continue;
            // With 19 entries this check skips index 16 (1220) before 1999, the next one skips
            // index 13 (1001) before 1942, and the one after skips index 9 (0701) before 1949.
            if (i + 3 == solarFestivals.length && year < 1999)
                continue;
            if (i + 6 == solarFestivals.length && year < 1942)
                continue;
            if (i + 10 == solarFestivals.length && year < 1949)
                continue;
            if (i == 19 && year < 1921)
                continue;
            if (i == 20 && year < 1933)
                continue;
            if (i == 22 && year < 1976)
                continue;
            String entryDate = solarFestivals[i].split(" ")[0];
            String entryName = solarFestivals[i].split(" ")[1];
            String mon = month + "";
            String dayText = day + "";
            if (month < 10) {
                mon = "0" + month;
            }
            if (day < 10) {
                dayText = "0" + day;
            }
            // This is the same zero-padded MMDD match as above, but against the Gregorian month
            // and day, e.g. October 1 gives "1001".
            String monthDay = mon + dayText;
            if (entryDate.trim().equals(monthDay.trim())) {
                return entryName; // 返回节日
            }
        }

        // 计算节气
        int jieqiDay = getSolarTermCode(year, month);
        // Solar terms are checked only after both festival lists. A day equal to the month's first
        // term day returns that term, otherwise the second is tried; a code of 520 names day 5 and
        // day 20.
        if (day == jieqiDay / 100) {
            return solarTerms[(month - 1) * 2]; // 返回节气名称
        }
        if (day == jieqiDay % 100) {
            return solarTerms[(month - 1) * 2 + 1]; // 返回节气名称
        }

        // Returns an empty string, not null, when nothing matches; getLunarDetails stores it as
        // is.
        return ""; // 无节日
    }

    /**
     * 将公历日期转换为农历日期
     *
     * @param year  公历年份
     * @param month 公历月份
     * @param day   公历日期
     * @return 农历日期表示为整数（年份 * 10000 + 月份 * 100 + 日期）
     */
    public int solarToLunar(int year, int month, int day) {
        // i is shared by both loops: it ends the first one as the lunar year and the second one as
        // the lunar month.
        int i;
        // Holds the length subtracted last, so an overshoot can be added back after each loop.
        int temp = 0; // 当前农历年或月的天数
        int lunarYear = 0;
        int lunarMonth = 0;
        int lunarDay = 0;

        // 计算当前日期距离基准日期（1900年1月31日）的天数
        int daysDiff = daysBetween(1900, 1, 31, year, month, day);

        // 逐年计算并累加天数
        for (i = 1900; i < 2100 && daysDiff > 0; i++) {
            // Whole lunar years are subtracted until daysDiff reaches zero or goes negative, or
            // year 2100 is reached. A result of exactly 0 means the first day of year i. The code
            // expects dates on or after 1900-01-31, where daysDiff starts non-negative.
            temp = getLunarYearDays(i);
            daysDiff -= temp; // 减去每年的天数
        }

        // 调整年份
        if (daysDiff < 0) {
            // An overshoot means the date lies inside year i-1, and restoring its length leaves
            // the 0-based day within that year. Example with year lengths 354 and 355: 400 becomes
            // 46, then -309; adding 355 back gives 46 in the second year.
            daysDiff += temp;
            i--;
        }

        // 确定农历年份
        lunarYear = i;

        // These fields are overwritten on every call, so they describe only the most recent
        // conversion.
        this.leapMonth = getLeapMonth(lunarYear); // 获取闰月信息
        this.isLeapMonth = false; // 初始化闰月标志

        // 逐月计算并累加天数
        for (i = 1; i < 13 && daysDiff > 0; i++) {
            // 处理闰月
            if (this.leapMonth > 0 && i == (this.leapMonth + 1) && !this.isLeapMonth) {
                // On reaching the month after the leap month for the first time, i steps back so
                // the leap month reuses the number of the month it repeats, and the leap length is
                // used. The loop's i++ then brings i back to leapMonth + 1.
                --i;
                this.isLeapMonth = true;
                temp = getLeapMonthDays(lunarYear);
            } else {
                temp = getLunarMonthDays(lunarYear, i);
            }

            // 解除闰月标志
            if (this.isLeapMonth && i == (this.leapMonth + 1)) {
                // The flag is cleared while the regular month after the leap month is being
                // counted, that is, when i is back at leapMonth + 1 with the flag still set.
                this.isLeapMonth = false;
            }

            daysDiff -= temp; // 减去每个月的天数
        }

        // 调整日期
        if (daysDiff == 0 && this.leapMonth > 0 && i == this.leapMonth + 1) {
            // A daysDiff of exactly 0 at leapMonth + 1 is a month boundary. If the leap month just
            // ended, the date is day 1 of the next regular month, so the flag clears. Otherwise
            // the regular month just ended and the date is day 1 of the leap month, so i steps
            // back and the flag is set.
            if (this.isLeapMonth) {
                this.isLeapMonth = false;
            } else {
                this.isLeapMonth = true;
                --i;
            }
        }

        if (daysDiff < 0) {
            // A negative value means the last month counted overshot the date, so its length is
            // restored and i moves back to it. daysDiff is then the 0-based day within that month.
            daysDiff += temp;
            --i;
        }

        lunarMonth = i;
        // Days are 1-based, so a remaining offset of 0 is day 1. Lunar year 2024, month 8, day 15
        // is returned as 20240815.
        lunarDay = daysDiff + 1; // 设置农历日期

        // 返回农历日期
        return lunarYear * 10000 + lunarMonth * 100 + lunarDay;
    }

    /**
     * 返回日期的农历信息，包括农历月份、日期、节日、年份与干支纪年
     *
     * @param year  要查询的公历年份
     * @param month 要查询的公历月份（1-12）
     * @param day   要查询的公历日期
     * @return 一个包含农历信息的字符串数组：
     * 0: 农历月份
     * 1: 农历日期
     * 2: 节日
     * 3: 农历年份
     * 4: 干支纪年
     * 5: 农历日期
     */
    public String[] getLunarDetails(int year, int month, int day) {
        String[] lunar = new String[6]; // 创建返回数组
        int lunarDate = solarToLunar(year, month, day); // 获取农历日期
        int lunarYear = lunarDate / 10000;
        int lunarMonth = lunarDate % 10000 / 100;
        int lunarDay = lunarDate - lunarYear * 10000 - lunarMonth * 100; // 计算农历年、月、日

        // The year name comes from the Gregorian date with 立春 as the boundary, so it can differ
        // from lunarYear for dates between 立春 and the lunar new year.
        String dayOfGanZhi = getGanzhiYear(year, month, day) + "年"; // 获取天干地支

        String text = "";
        // solarToLunar above has set isLeapMonth for this date.
        if (isLeapMonth) {
            text = "闰";
        }
        // Months 1 to 12 map to indexes 0 to 11, and % 12 keeps the lookup inside the array. A
        // leap month gets the same name with the 闰 prefix added above.
        String lunarStr = lunarMonthNames[(lunarMonth - 1) % 12] + "月"; // 农历月份
        String lunarDayStr = toChineseDay(lunarDay); // 农历日
        getSolarTermDay(year, 2); // 获取节气日期
        // getFestival converts the same date again, which leaves isLeapMonth with the value
        // already read above.
        String festival = getFestival(year, month, day);

        // 填充农历信息到数组
        lunar[0] = text + lunarStr;
        lunar[1] = lunarDayStr;
        lunar[2] = festival;
        // Entry 3 holds the lunar year as plain digits, e.g. "2024", while entry 4 holds the
        // 立春-based name plus 年.
        lunar[3] = String.valueOf(lunarYear);
        lunar[4] = dayOfGanZhi;
        // Entries 1 and 5 carry the same day text.
        lunar[5] = lunarDayStr;
        return lunar; // 返回包含农历信息的数组
    }

    /**
     * 计算两个日期之间的天数差
     *
     * @param startYear  开始年份
     * @param startMonth 开始月份
     * @param startDay   开始日期
     * @param endYear    结束年份
     * @param endMonth   结束月份
     * @param endDay     结束日期
     * @return 返回两个日期之间的天数
     */
    public int daysBetween(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // These stay null if parsing fails. The printed trace is then followed by a
        // NullPointerException in the subtraction below, so callers get an exception rather than a
        // value.
        Date d1 = null;
        Date d2 = null;

        try {
            // 创建开始日期和结束日期的日期对象
            d1 = dateFormat.parse(startYear + "年" + startMonth + "月" + startDay + "日");
            // Example: 1900-01-31 to 1900-02-01 gives 1, and an end date before the start gives a
            // negative count.
            d2 = dateFormat.parse(endYear + "年" + endMonth + "月" + endDay + "日");
        } catch (ParseException error) {
            error.printStackTrace();
        }

        // 计算两个日期之间的天数差
        // Rounded, since a daylight saving or zone offset change between the two midnights leaves
        // the span an hour or so off whole days.
        return (int) Math.round((d2.getTime() - d1.getTime()) / (60 * 60 * 24 * 1000.0));
    }

    /**
     * 计算农历闰月天数
     *
     * @param year 要查询的农历年份
     * @return 该年的闰月天数，若该年无闰月则返回0
     */
    public int getLeapMonthDays(int year) {
        // Returns 0 whenever getLeapMonth reports no leap month, so getLunarYearDays can always
        // add the result.
        if (getLeapMonth(year) != 0) {
            if ((lunarInfo[year - 1899] & 0xf) != 0) {
                return 30; // 闰月为大月，返回30天
            } else {
                return 29; // 闰月为小月，返回29天
            }
        } else {
            return 0; // 如果没有闰月，返回0
        }
    }

    // 以立春为界计算干支纪年
    public final String getGanzhiYear(int year, int month, int day) {
        // 1900 maps to index 36, which is 庚子 because 36 % 10 = 6 and 36 % 12 = 0. For 2024 the
        // index is 160, giving 甲辰.
        int ganZhiIndex = year - 1900 + 36;
        // This is the day of February on which term 2 (立春) falls in this year.
        int springDay = getSolarTermDay(year, 2);

        // From 立春 onward the year's own name applies. Earlier dates, including all of January,
        // take the previous one; 2024-02-03 gives index 159, 癸卯, when 立春 is on the 4th.
        if (month > 2 || month == 2 && day >= springDay)
            ganZhiIndex += 0;
        else
            --ganZhiIndex;

        return getGanZhi(ganZhiIndex);
    }

    /**
     * Stems repeat every 10 and branches every 12, so the index modulo each picks the pair. The
     * index must not be negative, because % keeps the sign and would produce a negative array
     * index.
     */
    public final static String getGanZhi(int index) {
        return heavenlyStems[index % 10] + earthlyBranches[index % 12];
    }

    /**
     * A day is turned into text by taking offset = day-1, choosing the tens by /10 and the digit
     * by %10, e.g. 15 gives offset 14, which is 十五, and 21 gives 廿一. Days 20 and 30 need their own
     * cases because the formula would give 十十 and 廿十. Day 10 matches the formula's 初十. A day of 0
     * or below fails the lookup.
     */
    public static String toChineseDay(int day) {
        String s = "";
        int offset = 0;
        String tens[] = {
                "初", "十", "廿", "卅"
        };
        String digits[] = {
                "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"
        };
        switch (day) {
            case 10:
                s = "初十";
                break;

            case 20:
                s = "二十";
                break;

            case 30:
                s = "三十";
                break;

            default:
                offset = day - 1;
                s = tens[offset / 10] + digits[offset % 10];
                break;
        }
        return s;
    }

    /**
     * 将农历日期转换为Calendar对象
     *
     * @param lunarYear  农历年份
     * @param lunarMonth 农历月份
     * @param lunarDay   农历日期
     * @param isLeapMonth 是否闰月
     * @return 对应的公历日期Calendar对象
     */
    public Calendar toCalendar(int lunarYear, int lunarMonth, int lunarDay, boolean isLeapMonth) {
        // Counts days from 1900-01-31, the same base solarToLunar uses, adding whole years, then
        // months, then days.
        int days = 0;

        // 计算从1900年到目标年份的总天数
        for (int i = 0; i < lunarYear - 1900; i++) {
            // Adds each lunar year before the target, including its leap month.
            days += getLunarYearDays(i + 1900);
        }

        // 计算从1月到目标月的总天数
        for (int i = 1; i < lunarMonth; i++) {
            // Adds regular months 1 to lunarMonth-1. getLunarMonthDays tests bit 0x10000 >> month
            // of the year's entry, so month 1 reads 0x8000 and month 12 reads 0x10, the same 12
            // bits getLunarYearDays counts.
            days += getLunarMonthDays(lunarYear, i);
        }

        // 处理闰月
        if (getLeapMonth(lunarYear) != 0 && lunarMonth > getLeapMonth(lunarYear)) {
            // A leap month comes after the month it repeats, so its days count only when the
            // target month is later; with leap month 4, targets 5 to 12 include it.
            days += getLeapMonthDays(lunarYear);
        }

        // 处理目标日期
        if (isLeapMonth) {
            // For a date inside the leap month, the regular month with the same number comes
            // before it, so that month's length is added too.
            days += getLunarMonthDays(lunarYear, lunarMonth);
        }

        // lunarDay is 1-based, so day 1 adds nothing and lunar 1900 month 1 day 1 maps to
        // 1900-01-31.
        days += lunarDay - 1;

        // 创建Calendar对象并设置日期
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance keeps the current time of day and zone; only year, month and date
        // are reset before the count is added.
        calendar.set(Calendar.YEAR, 1900);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 31); // 1900年1月31日

        // add rolls over month and year boundaries, so a count of several thousand days still
        // lands on a valid date.
        calendar.add(Calendar.DATE, days); // 加上计算出的总天数

        return calendar; // 返回对应的公历日期
    }

    // 二十四节气中间值
    private final static int[] solorTermInfo = {
            0, 21208, 42467, 63836, 85337,
            107014, 128867, 150921, 173149, 195551,
            218072, 240693, 263343, 285989, 308563,
            331033, 353350, 375494, 397447, 419210,
            440795, 462224, 483532, 504758
    };

    /**
     * 获取公历年份节气所在的日
     *
     * @param year  要获取的年份
     * @param term  节气索引（0-23）
     * @return 节气所在的日期
     */
    public final int getSolarTermDay(int year, int term) {
        Calendar c1 = Calendar.getInstance(); // 创建日历实例

        // The base instant is 1900-01-06 02:05 local time; months are 0-based, so 0 is January.
        c1.set(1900, 0, 6, 2, 5, 0); // 设置基准日期1900年1月6日
        long baseMillis = c1.getTime().getTime(); // 获取基准日期时间戳

        // Moves forward by year - 1900 times a fixed span of about 365.24 days in milliseconds,
        // plus the term's table entry in minutes (times 60000). Term 2 adds 42467 minutes, about
        // 29.5 days, which lands in early February. term must be 0 to 23, and only the day of
        // month is returned, so callers must already know the month.
        c1.setTime(new Date((long) (31556925974.7 * (year - 1900) + solorTermInfo[term] * 60000L + baseMillis)));
        // 计算并设置新的日期

        return c1.get(Calendar.DATE); // 返回节气所在的日
    }


    /**
     * 根据日期字符串获取对应的中文星期
     *
     * @param dateString 日期字符串，格式为"yyyy-MM-dd"
     * @return 返回对应的中文星期，例如"星期一"
     */
    public static String getWeekdayName(String dateString) {
        // 创建日期格式化对象
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // If parsing fails the calendar keeps the current date, so the result is today's weekday
        // rather than an error.
        Calendar calendar = Calendar.getInstance(); // 创建Calendar实例
        try {
            // 将日期字符串解析为Date对象并设置到Calendar中
            calendar.setTime(dateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace(); // 打印异常信息
        }
        // 使用StringBuilder构建结果
        StringBuilder result = new StringBuilder("星期");
        // 根据Calendar的DAY_OF_WEEK返回对应的中文星期
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) result.append("天");
        // DAY_OF_WEEK runs from 1 for Sunday (星期天) to 7 for Saturday, and exactly one of these
        // checks appends, e.g. 2 gives 星期一.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) result.append("一");
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) result.append("二");
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) result.append("三");
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) result.append("四");
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) result.append("五");
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) result.append("六");
        return result.toString(); // 返回最终结果
    }

    // 压缩日期字符串，用于显示时格式化为更简洁的形式
    public static String shortenDate(String date) {
        // Only characters 0 and 3 are examined: the leading digits of a two-digit field, one
        // separator character, then a second two-digit field. The string needs at least five
        // characters, and anything after the fifth is dropped.
        String firstChar = date.substring(0, 1); // 第一个字符
        String fourthChar = date.substring(3, 4); // 第四个字符

        // 初始化局部变量
        String head = "", tail = "";

        // 判断日期格式并进行相应处理
        if ("0".equals(firstChar) && "0".equals(fourthChar)) {
            // Both leading zeros are dropped, so "03月05" gives "3月" + "5" = "3月5".
            head = date.substring(1, 3); // 第2到第3个字符
            tail = date.substring(4, 5); // 第五个字符
        }
        if ("0".equals(firstChar) && !"0".equals(fourthChar)) {
            // Only the first field is padded, so "03月15" gives "3月15".
            head = date.substring(1, 5); // 第2到第5个字符
        }
        if (!"0".equals(firstChar) && "0".equals(fourthChar)) {
            // "12月08" gives "12月" + "8".
            head = date.substring(0, 3); // 取前三个字符
            tail = date.substring(4, 5); // 取第五个字符
        }
        if (!"0".equals(firstChar) && !"0".equals(fourthChar)) {
            // Neither field is padded, so "12月25" is kept as its first five characters.
            head = date.substring(0, 5); // 取前五个字符
        }
        return head + tail; // 返回缩短后的日期字符串
    }

    /**
     * 获取农历指定年的天数
     *
     * @param year 农历年份
     * @return 农历年中的总天数
     */
    public int getLunarYearDays(int year) {
        // Starts from 12 months of 29 days. The loop over the 12 bits from 0x8000 down to 0x10
        // adds one day per 30-day month, and getLeapMonthDays adds the leap month; 7 set bits and
        // no leap month give 355.
        int days = 348; // 12个月按29天计的天数

        // 遍历0x8000到0x10的月份标志位，大月多加一天
        for (int day = 0x8000; day > 0x8; day >>= 1)
        {
            // 如果lunarInfo中的月份标志位不为0，增加天数
            if ((lunarInfo[year - 1900] & day) != 0)
                days += 1;
        }

        // 返回年份总天数加上闰月的天数
        return (days + getLeapMonthDays(year));
    }

    /**
     * 获取农历某个月的天数
     *
     * @param year 农历年份
     * @param month 农历月份
     * @return 农历某个月的总天数，29或30
     */
    public int getLunarMonthDays(int year, int month) {
        // 如果月份标志位为0，返回29天，否则返回30天
        if ((0x10000 >> month & lunarInfo[year - 1900]) == 0)
            return 29;
        else
            return 30;
    }

    /**
     * 格式化指定日期为"周几/年/月/日"的格式
     *
     * @param dateString 需要格式化的日期字符串，格式为"yyyy.M.d"
     * @return 格式化后的日期字符串
     */
    public static String formatWeekAndDate(String dateString) {
        // 定义日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d", Locale.US);
        // Stays null when parsing fails, which leaves the calendar on today's date. The string is
        // still split and formatted, so the weekday shown is then today's.
        Date date = null; // 用于存储解析后的日期
        try {
            // 尝试解析输入的日期字符串
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace(); // 捕获并打印异常
        }
        Calendar calendar = Calendar.getInstance(); // 获取当前日历实例
        if (date != null) {
            calendar.setTime(date); // 设置日历的日期为解析后的日期
        }
        // The weekday text comes from WeatherIcons.getChineseWeekday, e.g. 周二 for
        // Calendar.TUESDAY.
        String dayOfWeek = WeatherIcons.getChineseWeekday(calendar.get(Calendar.DAY_OF_WEEK)); // 获取星期几

        // 处理日期字符串的格式
        String[] dateParts = dateString.split("\\."); // 根据分隔符 "." 拆分日期
        // The input needs three dot-separated parts. Fewer parts throw
        // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException at the
        // parseInt checks.
        String month_s = dateParts[1]; // 月份部分
        String day_s = dateParts[2]; // 日期部分

        // 如果月份或日期小于10，前面添加0
        if (Integer.parseInt(dateParts[1]) < 10)
            month_s = "0" + dateParts[1];
        // "2024.3.5" becomes "周二/2024/03/05"; the year part is copied unchanged.
        if (Integer.parseInt(dateParts[2]) < 10)
            day_s = "0" + dateParts[2];

        // 返回格式化的日期字符串
        return dayOfWeek + "/" + dateParts[0] + "/" + month_s + "/" + day_s;
    }

}
