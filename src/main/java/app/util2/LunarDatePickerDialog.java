/*
 * Drives a bottom-sheet date picker where the user picks a Gregorian date, a lunar date or a
 * festival, and passes the choice to EventAddActivity as a solar 年月日 string or a festival label.
 * showDialog first takes a base date from AppUtils.getTomorrowDate and its lunar equivalent. It
 * then inflates the layout, stores three WheelPickers in static fields and fills them through
 * loadPickerData, loadDays, loadLunarMonths and populateLunarDays. Every method reads and writes
 * the same static fields, so a wheel's list must be rebuilt before the wheel under it: year, then
 * month, then day. The listeners keep the selected numbers in step with wheel positions, the mode
 * buttons convert the selection between calendars, and save converts a lunar choice back to solar
 * before sending it.
 */
package app.util2;

import android.animation.Animator;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.itheima.wheelpicker.WheelPicker;
import com.vr9.cv62.tvl.EventAddActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

import app.util2.lunar.LunarCalendar;
import app.util2.lunar.util.LunarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * Holds no instance state; every member is static, so one dialog's selection stays in class fields
 * until the next showDialog call resets them.
 */
public class LunarDatePickerDialog {

    /**
     * Wheel views for year, month and day, stored by the setters inside bindData. Every load and
     * populate method writes straight to these views, so none of those methods may run before
     * bindData has stored them.
     */
    public static WheelPicker yearPicker;
    public static WheelPicker monthPicker;
    public static WheelPicker dayPicker;

    /**
     * Split the base date into year, month and day strings for showDialog; pattern MM gives a
     * two-digit text such as 05, which Integer.parseInt turns into 5.
     */
    public static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    public static SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    /**
     * monthIndex and dayIndex are wheel positions. yearIndex instead receives a year number:
     * lunarYear plus position in the year listener, and currentYear plus i after the switch back
     * to solar.
     */
    public static int yearIndex, monthIndex, dayIndex;
    /**
     * Entries shown on each wheel. Solar labels look like 2030年, 5月 and 8日. Lunar labels are a
     * GanZhi year name plus 年, months such as 四月 or 闰四月, and days such as 初八 or 廿三. Each load
     * method replaces its list with a new one before handing it to the wheel.
     */
    public static List<String> yearList, monthList, dayList, festivalList;
    /**
     * These hold lunar numbers while lunarMode is true and solar numbers otherwise;
     * loadPickerData(true) and the gregorian button convert them on each switch of calendar.
     */
    public static int selectedYear, selectedMonth, selectedDay;//当前被选中的年份 被选中的月份 被选中的天
    /**
     * Lower bound of the lunar wheels: years start at lunarYear, months in that year start at
     * lunarMonth, and days in that month start at lunarDay.
     */
    public static int lunarYear, lunarMonth, lunarDay;//当前日期对应的农历 年 月 日
    /**
     * Lower bound of the solar wheels in the same way: years from currentYear, months from
     * currentMonth in that year, days from currentDay in that month.
     */
    public static int currentYear, currentMonth, currentDay;//当前阳历时间年，月，日
    /**
     * Labels of the selected entries. loadDays and loadMonths compare yearText and monthText with
     * the current year and month to decide where their lists start, and save joins the three solar
     * labels.
     */
    public static String yearText, monthText, dayText, selectedFestival;
    /**
     * Both flags can be true at once, because the festival button sets festivalMode without
     * clearing lunarMode; the gregorian and lunar buttons test lunarMode first.
     */
    public static boolean lunarMode = false;//是否为农历日期
    public static boolean festivalMode = false;//是否为节假日日期

    /**
     * Set by each loadLunarMonths call to whether its list holds a 闰 entry. populateLunarDays uses
     * this flag to decide how a selected position maps to a month.
     */
    public static boolean leapMonth = false;//是否含有闰月

    /**
     * 初始化年 月 日
     */
    public static void loadPickerData(boolean mode) {

        // With mode false, rebuilds only the solar year and month wheels and leaves dayList empty,
        // so loadDays must run next. With mode true, converts the solar selectedYear/Month/Day to
        // lunar and rebuilds all three lunar wheels, so the selected fields must hold a solar date
        // on entry.
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dayList = new ArrayList<>();

        if (!mode) {//展示新历年月日
            // Years run from currentYear through 2200, so position p is year currentYear + p; with
            // currentYear 2025, position 5 is 2030年.
            for (int i = currentYear; i <= 2200; i++) {
                yearList.add(i + "年");
            }
            yearPicker.setData(yearList);
            // Position 0 stays selected when selectedYear is not in the list, for example a year
            // before currentYear.
            yearPicker.setSelectedItemPosition(0);
            yearText = yearList.get(0);
            for (int i = 0; i < yearList.size(); i++) {
                if (yearList.get(i).equals(selectedYear + "年")) {
                    yearText = yearList.get(i);
                    yearPicker.setSelectedItemPosition(i);
                    break;
                }
            }
            // The month list depends on yearText, which is why the year is settled first.
            if (yearText.equals(currentYear + "年")) {
                //根据当前年份 读取月份 选中月份
                for (int i = currentMonth; i < 13; i++) {
                    monthList.add(i + "月");
                }
            } else {
                for (int i = 1; i < 13; i++) {
                    monthList.add(i + "月");
                }
            }
            monthPicker.setData(monthList);
            // If selectedMonth is before currentMonth in the current year, no entry matches and
            // the first listed month stays selected.
            monthPicker.setSelectedItemPosition(0);
            monthText = monthList.get(0);
            for (int j = 0; j < monthList.size(); j++) {
                if (monthList.get(j).equals(selectedMonth + "月")) {
                    monthText = monthList.get(j);
                    monthPicker.setSelectedItemPosition(j);
                    break;

                }
            }
        } else {
            // The conversion uses the solar values still in selectedYear/Month/Day, before they
            // are overwritten with the lunar result further down.
            LunarCalendar lunarCalendar = LunarCalendar.solarToLunar(selectedYear, selectedMonth, selectedDay);

            // Lunar years run from lunarYear through 2200 and are labeled with
            // LunarUtil.getGanZhi(i - 4). Position j therefore means lunar year lunarYear + j,
            // which is what the match below checks.
            for (int i = lunarYear; i <= 2200; i++) {
                yearList.add(LunarUtil.getGanZhi(i - 4) + "年");
            }
            yearPicker.setData(yearList);

            if (yearList != null && yearList.size() != 0) {
                for (int j = 0; j < yearList.size(); j++) {
                    if ((j + lunarYear) == lunarCalendar.getLunar().getYear()) {
                        yearPicker.setSelectedItemPosition(j);
                        break;
                    }
                }
            }


            Log.e("zhenxiang", "初始新历时间： " + selectedYear + "/" + selectedMonth + "/" + selectedDay);

            selectedYear = lunarCalendar.getLunar().getYear();
            // A leap date stands for its "闰" entry, which the month wheel numbers one above its
            // regular month.
            selectedMonth = lunarCalendar.getLunar().getMonth() + (lunarCalendar.getLunar().isLeap() ? 1 : 0);
            // loadLunarMonths reads selectedYear and selectedMonth, so both are assigned the lunar
            // values before it runs.
            loadLunarMonths(lunarCalendar.getLunar().getYear());

            if (monthList != null && monthList.size() != 0) {
                for (int i = 0; i < monthList.size(); i++) {
                    // toChineseNumeral is zero-based, so lunar month 4 looks for 四月. For a leap
                    // date the 闰 entry sits right after its regular month, hence position i + 1.
                    String monthName = toChineseNumeral(lunarCalendar.getLunar().getMonth() - 1) + "月";
                    if (monthList.get(i).equals(monthName)) {
                        if (lunarCalendar.getLunar().isLeap()) {
                            monthText = monthList.get(i + 1);
                            monthIndex = i + 1;
                            monthPicker.setSelectedItemPosition(i + 1);
                        } else {
                            monthText = monthList.get(i);
                            monthIndex = i;
                            monthPicker.setSelectedItemPosition(i);
                        }
                        break;
                    }
                }
            }

            Log.e("zhenxiang", "初始前农历天： " + selectedDay);

            // The lunar day replaces the solar day before populateLunarDays, which clamps it to
            // the month's length and fills the day list.
            selectedDay = lunarCalendar.getLunar().getDay();
            Log.e("zhenxiang", "初始后农历天： " + selectedDay);

            populateLunarDays();
            if (dayList != null && dayList.size() != 0) {

                // In the current lunar month the day list starts at lunarDay, so the position is
                // the offset from it: lunarDay 15 and selectedDay 18 give index 3. In any other
                // month, day d sits at d - 1.
                if (selectedYear==lunarYear&&selectedMonth == lunarMonth) {
                    dayIndex = selectedDay - lunarDay;
                }else {
                    dayIndex = selectedDay - 1;
                }

                dayText = dayList.get(dayIndex);
                dayPicker.setSelectedItemPosition(dayIndex);

            }

            Log.e("zhenxiang", "初始后农历时间1： " + selectedYear + "/" + selectedMonth + "/" + selectedDay);
        }
    }

    /**
     * 加载农历月份列表
     *
     * @param year 例如：1905
     * @return 该年是否含有闰月
     */

    public static boolean loadLunarMonths(int year) {
        // Builds the lunar month wheel for year and reports whether it contains a 闰 entry, also
        // storing that in leapMonth. A getLeapMonth result of 0 adds no 闰 entry.
        monthList = new ArrayList<>();
        boolean isLead = false;
        int leap = LunarUtil.getLeapMonth(year);

        //判断是否有闰月
        Log.e("zhenxiang", "农历选中年与今年： " + year + "/" + lunarYear);
        // In the current lunar year, i starts at lunarMonth - 1, so the list begins at lunarMonth.
        // A leap month earlier than lunarMonth is therefore not listed, and isLead stays false.
        if (year == lunarYear) {
            for (int i = lunarMonth - 1; i < 12; i++) {
                monthList.add(toChineseNumeral(i) + "月");

                if (leap != 0) {
                    // The 闰 entry goes right after its regular month. With leap 4 in another year
                    // the list is 一月 二月 三月 四月 闰四月 五月 … 十二月, 13 entries.
                    if (i + 1 == leap) {
                        monthList.add("闰" + toChineseNumeral(i) + "月");
                        isLead = true;
                    }
                }
            }
        } else {
            for (int i = 0; i < 12; i++) {
                monthList.add(toChineseNumeral(i) + "月");

                if (leap != 0) {
                    if (i + 1 == leap) {
                        monthList.add("闰" + toChineseNumeral(i) + "月");
                        isLead = true;
                    }
                }
            }
        }


        monthPicker.setData(monthList);

        // The previous selection is kept when its label still exists in the new year's list, for
        // example 三月 when moving between two later years.
        boolean notInList = true;

        for (int j = 0; j < monthList.size(); j++) {
            if (monthText.equals(monthList.get(j))) {
                notInList = false;
                monthPicker.setSelectedItemPosition(j);
                break;
            }
        }

        // Otherwise the fallback reuses the earlier monthIndex where it fits. An index past the
        // end, such as 12 after leaving a 13-entry year for a 12-entry one, is pulled to the last
        // entry, and selectedMonth becomes 12.
        if (notInList) {
            if (selectedYear == lunarYear) {
                if ((isLead ? selectedMonth - 1 : selectedMonth) >= lunarMonth) {
                    for (int k = 0; k < monthList.size(); k++) {

                        if (monthList.get(k).equals(toChineseNumeral(isLead ? selectedMonth - 1 + k - 1 : selectedMonth + k - 1) + "月")) {
                            monthIndex=k;
                            monthPicker.setSelectedItemPosition(k);
                            break;
                        }
                    }
                } else {
                    // In the current lunar year a month before lunarMonth is not listed, so the
                    // first entry, lunarMonth itself, is chosen.
                    monthIndex = 0;
                    selectedMonth = lunarMonth;
                }

                if (monthIndex>monthList.size()-1){
                    monthIndex =monthList.size()-1;
                    selectedMonth = 12;
                }
                Log.e("zhenxiang", "getLunarMonth:1 " + selectedMonth);
            } else {
                if (monthIndex>monthList.size()-1){
                    monthIndex =monthList.size()-1;
                    selectedMonth = 12;
                    Log.e("zhenxiang", "getLunarMonth:2 " + selectedMonth);
                }
            }
            // monthText is refreshed from the chosen index because populateLunarDays tests
            // monthText for 闰 to recognise a leap entry.
            monthText = monthList.get(monthIndex);
            monthPicker.setSelectedItemPosition(monthIndex);
        }
        Log.e("zhenxiang", "getLunarMonth: " + selectedMonth);


        // Written on every call, so leapMonth always describes the list now on the month wheel.
        leapMonth = isLead;
        return isLead;
    }

    /**
     * 加载农历天数
     */
    public static void populateLunarDays() {
        // Rebuilds the lunar day wheel for selectedYear and selectedMonth, using monthText to tell
        // a 闰 entry from its regular month. It then clamps selectedDay into the listed range and
        // sets dayIndex and dayText. monthList and leapMonth must describe the same year, so after
        // a year change loadLunarMonths has to run first.
        dayList = new ArrayList<>();
        Log.e("zhenxiang", "农历月数据:MONTH: " + selectedMonth);
        Log.e("zhenxiang", "农历月数据:defaultMonth: " + monthIndex);
        Log.e("zhenxiang", "农历月数据:monthM: " + monthText);
        Log.e("zhenxiang", "农历月数据:isLead:" + leapMonth);
        Log.e("zhenxiang", "农历月数据: " + monthList.toString());

        int totalDays = 0;

        // It is the last index of a list that starts at lunarDay: totalDays 30 and lunarDay 21
        // give 9, for ten entries.
        int delta = 0;//今年今月余出来的天数

        boolean isD = false;//选中的是否为当前农历月

        if (leapMonth) {//如果这个年份有闰月，按照闰月的位置取该月天数
            // canList turns true once the loop reaches the "闰" entry. From then on, positions are
            // shifted back by one to map to a month number. selectedMonth is the month's number,
            // but one above it for the "闰" entry, so monthText tells the two apart.
            boolean canList = false;
            // Traced with leap 4 in another year. Picking 闰四月 at position 4 leaves selectedMonth
            // 5, and at i = 4 the first test matches, giving the leap month's length. Picking 五月
            // at position 5 leaves selectedMonth 5 after the listener's decrement. Then i = 4 only
            // sets canList, and i = 5 maps back to 4 and reads month 5.
            for (int i = 0; i < monthList.size(); i++) {
                if (monthList.get(i).contains("闰")) {
                    canList = true;
                }

                if (selectedYear == lunarYear) {
                    // In the current lunar year positions are counted from lunarMonth, so the
                    // offset selectedMonth - lunarMonth stands in for the selectedMonth - 1 used
                    // in other years.
                    if (i==selectedMonth-lunarMonth && monthText.contains("闰")) {
                        Log.e("2313131", "getLunarDay:1 ");
                        totalDays = LunarUtil.getLeapMonthDays(selectedYear);
                        break;
                    } else if ((canList?i-1:i) ==  selectedMonth-lunarMonth) {
                        Log.e("2313131", "getLunarDay:2 ");
                        totalDays = LunarUtil.getLunarMonthDays(selectedYear, selectedMonth);
                        break;
                    }else if (i-1 == monthList.size()-1){
                        Log.e("2313131", "getLunarDay: 3");
                        totalDays = LunarUtil.getLunarMonthDays(selectedYear, selectedMonth);
                    }

                } else {
                    if (i==selectedMonth-1&&monthText.contains("闰")){
                        Log.e("2313131", "getLunarDay: 4");
                        totalDays = LunarUtil.getLeapMonthDays(selectedYear);
                        break;
                    } else  if ((canList?i-1:i) ==  selectedMonth - 1) { //该年当前月
                        Log.e("2313131", "getLunarDay: 5");
                        totalDays = LunarUtil.getLunarMonthDays(selectedYear, selectedMonth);
                        break;
                    }else if (i-1 == 11){
                        Log.e("2313131", "getLunarDay:6 ");
                        totalDays = LunarUtil.getLunarMonthDays(selectedYear, selectedMonth);
                    }

                }
            }
            if (selectedYear == lunarYear && selectedMonth == lunarMonth) {
                Log.e("2313131", "getLunarDay:7 ");
                delta = totalDays - lunarDay;
                isD = true;
            }
        } else {

            // Without a 闰 entry, selectedMonth maps straight to LunarUtil.getLunarMonthDays.
            totalDays = LunarUtil.getLunarMonthDays(selectedYear, selectedMonth);
            Log.e("2313131", "getLunarDay: 8YEAR:"+selectedYear +",MONTH:"+selectedMonth+"total:"+totalDays);
            if (selectedYear == lunarYear && selectedMonth == lunarMonth) {
                delta = totalDays - lunarDay;
                isD = true;
            }
        }

        // Index i is day i + 1: i from 0 to 9 gives 初一 to 初十, 10 to 18 gives 十一 to 十九, 19 gives
        // 二十, 20 to 28 gives 廿一 to 廿九, and 29 gives 三十. In the current month the loop starts at
        // lunarDay - 1, so with lunarDay 21 the first label is 廿一.
        if (isD) {
            for (int i = lunarDay-1; i < totalDays; i++) {
                if (i < 10) {
                    dayList.add("初" + toChineseNumeral(i));
                } else if (i < 19) {
                    dayList.add("十" + toChineseNumeral(i - 10));
                } else if (i == 19) {
                    dayList.add("二十");
                } else if (i == 29) {
                    dayList.add("三十");
                } else {
                    dayList.add("廿" + toChineseNumeral(i - 20));
                }
            }

        } else {
            // Any other month lists every day from 初一 up to totalDays.
            for (int i = 0; i < totalDays; i++) {
                if (i < 10) {
                    dayList.add("初" + toChineseNumeral(i));
                } else if (i < 19) {
                    dayList.add("十" + toChineseNumeral(i - 10));
                } else if (i == 19) {
                    dayList.add("二十");
                } else if (i == 29) {
                    dayList.add("三十");
                } else {
                    dayList.add("廿" + toChineseNumeral(i - 20));
                }
            }
        }

        Log.e("zhenxiang", "农历月数据defaultDay: " + dayIndex);

        // In the current month the list starts at lunarDay. A day past the month's end goes to the
        // last entry at delta, and a day before lunarDay goes to entry 0 and becomes lunarDay. Any
        // other day d sits at d - lunarDay, so lunarDay 21 and day 25 give index 4.
        if (isD) {
            Log.e("zhenxiang", "农历月数据defaultDay:1 " + dayIndex);
            if (selectedDay > totalDays) {//天大于该月最大天数
                dayIndex = delta;
                dayText = dayList.get(dayIndex);
                selectedDay = totalDays;
            }else if (selectedDay < lunarDay){
                dayIndex = 0;
                selectedDay = lunarDay;
                dayText = dayList.get(0);
            }else {
                dayIndex = selectedDay - lunarDay;
                dayText = dayList.get(dayIndex);
            }
        } else {
            Log.e("zhenxiang", "农历月数据defaultDay:2 " + dayIndex);
            // Day 30 in a 29-day month becomes day 29 at index 28.
            if (selectedDay > totalDays) {//天大于该月最大天数
                dayIndex = totalDays - 1;
                selectedDay = totalDays;
            }else {
                dayIndex = selectedDay - 1;
            }

            dayText = dayList.get(dayIndex);
        }


        // The wheel gets its data after dayIndex is settled, so it opens on the clamped day; the
        // wheel listeners set the position once more after this returns.
        dayPicker.setData(dayList);
        dayPicker.setSelectedItemPosition(dayIndex);

    }

    /**
     * 初始化月份
     */
    public static void loadMonths() {
        // Rebuilds the solar month wheel from yearText, keeping monthText selected if it is still
        // listed.
        monthList = new ArrayList<>();
        if (yearText.equals(currentYear + "年")) {
            // 当前年份 循环从当前月开始的月份
            for (int i = currentMonth; i < 13; i++) {
                monthList.add(i + "月");
            }
        } else {
            // 不是当前年份 循环1~12月
            for (int i = 1; i < 13; i++) {
                monthList.add(i + "月");
            }
        }

        monthPicker.setData(monthList);


        boolean notInList = true;

        for (int j = 0; j < monthList.size(); j++) {
            if (monthList.get(j).equals(monthText)) {
                notInList = false;
                monthPicker.setSelectedItemPosition(j);
                break;
            }
        }
        // If the kept label is gone, which happens on moving into the current year from an earlier
        // month, the first listed month is chosen. 13 - size is that month's number: 4 entries
        // starting at 9月 give 9.
        if (notInList) {
            selectedMonth = 13 - monthList.size();
            monthText = monthList.get(0);
            monthPicker.setSelectedItemPosition(0);
        }

    }


    /**
     * 刷新月份
     */
    public static void refreshMonths() {
        loadMonths();
    }

    /**
     * 刷新农历天数
     */
    public static void refreshLunarDays() {
        populateLunarDays();
    }

    /**
     * 重新加载农历月份
     */
    public static boolean hasLeapMonth(int year) {
        // Also rebuilds the month wheel through loadLunarMonths, so monthText, monthIndex,
        // selectedMonth and leapMonth can all change.
        return loadLunarMonths(year);
    }

    /**
     * 打开底部弹窗
     */
    public static void showDialog(BFYBaseActivity activity, String date, boolean isLunarMode, boolean isFestivalMode, String festival) {
        // Clears the shared static selection, since an earlier dialog may have left values in it;
        // selectedMonth and selectedDay are overwritten again just below.
        dayIndex = 0;
        monthIndex = 0;
        selectedMonth = 1;
        selectedDay = 1;
        lunarMode = isLunarMode;
        festivalMode = isFestivalMode;

        // The solar wheels list dates from this one onward, and its lunar equivalent, computed
        // below, bounds the lunar wheels.
        Date date1 = AppUtils.getTomorrowDate();

        //获取当前日期
        currentYear = Integer.parseInt(yearFormat.format(date1));
        currentMonth = Integer.parseInt(monthFormat.format(date1));
        currentDay = Integer.parseInt(dayFormat.format(date1));

        selectedYear = currentYear;
        selectedMonth = currentMonth;
        selectedDay = currentDay;


        // lunarMonth is read before skipLeapMonth is called on a leap result, and lunarDay is read
        // after it.
        LunarCalendar lunarCalendar = LunarCalendar.solarToLunar(currentYear, currentMonth, currentDay);

        lunarYear = lunarCalendar.getLunar().getYear();
        lunarMonth = lunarCalendar.getLunar().getMonth();
        if (lunarCalendar.getLunar().isLeap()) {
            lunarCalendar.getLunar().skipLeapMonth();
        }
        lunarDay = lunarCalendar.getLunar().getDay();


        Log.e("zhenxiang", "初始新历时间： " + selectedYear + "/" + selectedMonth + "/" + selectedDay);
        Log.e("zhenxiang", "初始农历时间： " + lunarYear + "/" + lunarMonth + "/" + lunarDay);
        // Builds a bottom-gravity layer over a dimmed background that closes on an outside touch
        // and slides in and out from the bottom. Views are looked up and wired in bindData, after
        // which show displays the layer.
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_countdown_select_time)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.color_000000_50))
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View content) {
                        return AnimHelper.createBottomInAnim(content);
                    }

                    @Override
                    public Animator outAnim(View content) {
                        return AnimHelper.createBottomOutAnim(content);
                    }
                })
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer anyLayer) {
                        TextView gregorian = anyLayer.getView(R.id.tv_gregorian);
                        TextView lunar = anyLayer.getView(R.id.tv_lunar);
                        TextView save = anyLayer.getView(R.id.tv_save);
                        TextView tv_festival_two = anyLayer.getView(R.id.tv_festival_two);
                        LinearLayout llt_wheelView = anyLayer.getView(R.id.llt_wheelView);
                        LinearLayout llt_wheelView_festival = anyLayer.getView(R.id.llt_wheelView_festival);

                        // The festival wheel is filled on every open, whatever the mode, so
                        // switching to festivals later needs no reload.
                        refreshFestivals();
                        WheelPicker whellpicker_festival = anyLayer.getView(R.id.whellpicker_festival);
                        whellpicker_festival.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        whellpicker_festival.setData(festivalList);

                        // An empty festival selects the first entry, so festivalList needs at
                        // least one entry then. A nonempty one selects the last matching label and
                        // otherwise leaves selectedFestival as it was.
                        if (festival.equals("")) {
                            selectedFestival = festivalList.get(0);
                            whellpicker_festival.setSelectedItemPosition(0);
                        } else {
                            for (int i = 0; i < festivalList.size(); i++) {
                                if (festival.equals(festivalList.get(i))) {
                                    selectedFestival = festivalList.get(i);
                                    whellpicker_festival.setSelectedItemPosition(i);
                                }
                            }
                        }


                        // From here on every load method can run, because the three wheels are now
                        // in the static fields.
                        setYearPicker(anyLayer.getView(R.id.whellpicker_time));
                        setMonthPicker(anyLayer.getView(R.id.whellpicker_two));
                        setDayPicker(anyLayer.getView(R.id.whellpicker_threed));

                        getDayPicker().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        getMonthPicker().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        getYearPicker().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        // The solar year and month wheels are built first in both modes, because
                        // the lunar branch locates the given date on the solar wheels before
                        // converting it.
                        loadPickerData(false);
                        if (isLunarMode) {


                            lunar.setBackground(activity.getResources().getDrawable(R.drawable.bg_remembrance_gregorian_choose_countdown));
                            lunar.setTextColor(activity.getResources().getColor(R.color.color_ffffff_100));
                            gregorian.setBackground(null);
                            gregorian.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                            tv_festival_two.setBackground(null);
                            tv_festival_two.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));



                            // date and festival are compared with equals, so callers pass an empty
                            // string rather than null to mean none. Parts 0, 1 and 2 from
                            // AppUtils.extractDatePart are read as the year, month and day
                            // numbers.
                            if (date != null && !date.equals("")) {
                                selectedYear = Integer.parseInt(AppUtils.extractDatePart(date, 0));
                                selectedMonth = Integer.parseInt(AppUtils.extractDatePart(date, 1));
                                yearText = AppUtils.extractDatePart(date, 0) + "年";
                                monthText = AppUtils.extractDatePart(date, 1) + "月";
                            }
                            // Days are listed after yearText and monthText are taken from date,
                            // since loadDays uses them to decide whether to start at currentDay.
                            loadDays();
                            // An empty date outside festival mode selects the base date. Each
                            // number is the list's first value plus the position, so position i in
                            // the year list is currentYear + i.
                            if (date.equals("") && !isFestivalMode) {


                                if (yearList != null && yearList.size() != 0) {
                                    for (int i = 0; i < yearList.size(); i++) {
                                        if (yearList.get(i).equals(currentYear + "年")) {
                                            yearText = yearList.get(i);
                                            selectedYear = currentYear + i;
                                            getYearPicker().setSelectedItemPosition(i);
                                            break;
                                        }
                                    }
                                }
                                if (monthList != null && monthList.size() != 0) {
                                    for (int i = 0; i < monthList.size(); i++) {
                                        if (monthList.get(i).equals(currentMonth + "月")) {
                                            monthText = monthList.get(i);
                                            selectedMonth = currentMonth + i;
                                            getMonthPicker().setSelectedItemPosition(i);
                                            break;
                                        }
                                    }
                                }
                                if (dayList != null && dayList.size() != 0) {
                                    for (int i = 0; i < dayList.size(); i++) {
                                        if (dayList.get(i).equals(currentDay + "日")) {
                                            dayText = dayList.get(i);
                                            selectedDay = currentDay + i;
                                            dayIndex = i;
                                            getDayPicker().setSelectedItemPosition(i);
                                            break;
                                        }
                                    }
                                }

                            } else {
                                // Otherwise the given solar date is located on the wheels. Month
                                // and day are offset from currentMonth and currentDay only where
                                // the list starts there: 9月 at position 2 in the current year with
                                // currentMonth 7 gives 9.
                                if (yearList != null && yearList.size() != 0) {
                                    for (int i = 0; i < yearList.size(); i++) {
                                        if (yearList.get(i).equals(AppUtils.extractDatePart(date, 0) + "年")) {
                                            yearText = yearList.get(i);
                                            selectedYear = currentYear + i;
                                            getYearPicker().setSelectedItemPosition(i);
                                            break;
                                        }
                                    }
                                }
                                if (monthList != null && monthList.size() != 0) {
                                    for (int i = 0; i < monthList.size(); i++) {
                                        if (monthList.get(i).equals(AppUtils.extractDatePart(date, 1) + "月")) {
                                            monthText = monthList.get(i);
                                            if (yearText.equals(currentYear + "年")) {
                                                selectedMonth = currentMonth + i;
                                            } else {
                                                selectedMonth = i + 1;
                                            }
                                            getMonthPicker().setSelectedItemPosition(i);

                                            break;
                                        }
                                    }
                                }
                                if (dayList != null && dayList.size() != 0) {
                                    for (int i = 0; i < dayList.size(); i++) {
                                        if (dayList.get(i).equals(AppUtils.extractDatePart(date, 2) + "日")) {
                                            Log.e("zhenxiang","初始化前新历天2： " + i );
                                            dayText = dayList.get(i);
                                            Log.e("zhenxiang","初始化前新历天2： " + dayText );
                                            // Only the base month's day list starts at currentDay;
                                            // every other month starts at 1日, so position i is day
                                            // i + 1.
                                            if (monthText.equals(currentMonth + "月") && yearText.equals(currentYear + "年")) {
                                                selectedDay = currentDay + i;
                                            } else {
                                                selectedDay = i + 1;
                                            }

                                            dayIndex = i;
                                            getDayPicker().setSelectedItemPosition(i);

                                            break;
                                        }
                                    }

                                }
                                Log.e("zhenxiang", "初始化前新历时间2： " + selectedYear + "/" + selectedMonth + "/" + selectedDay);

                            }
                            // Once the solar selection is on the wheels, loadPickerData(true)
                            // converts it to lunar and rebuilds all three wheels.
                            lunarMode = true;
                            llt_wheelView.setVisibility(View.VISIBLE);
                            lunar.setBackground(activity.getResources().getDrawable(R.drawable.bg_remembrance_gregorian_choose_countdown));
                            lunar.setTextColor(activity.getResources().getColor(R.color.color_ffffff_100));
                            gregorian.setBackground(null);
                            gregorian.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                            Log.e("zhenxiang", "初始化前新历时间： " + selectedYear + "/" + selectedMonth + "/" + selectedDay);

                            loadPickerData(true);
                        } else {
                            //进入时默认选中阳历
                            gregorian.setBackground(activity.getResources().getDrawable(R.drawable.bg_remembrance_gregorian_choose_countdown));
                            gregorian.setTextColor(activity.getResources().getColor(R.color.color_ffffff_100));
                            lunar.setBackground(null);
                            lunar.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                            tv_festival_two.setBackground(null);
                            tv_festival_two.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));

                            // Same lookup as the lunar branch above, except that the wheels stay
                            // solar afterwards.
                            loadDays();
                            if (date.equals("")) {
                                if (yearList != null && yearList.size() != 0) {
                                    for (int i = 0; i < yearList.size(); i++) {
                                        if (yearList.get(i).equals(currentYear + "年")) {
                                            yearText = yearList.get(i);
                                            selectedYear = currentYear + i;
                                            getYearPicker().setSelectedItemPosition(i);
                                            break;
                                        }
                                    }
                                }
                                if (monthList != null && monthList.size() != 0) {
                                    for (int i = 0; i < monthList.size(); i++) {
                                        if (monthList.get(i).equals(currentMonth + "月")) {
                                            monthText = monthList.get(i);
                                            selectedMonth = currentMonth + i;
                                            getMonthPicker().setSelectedItemPosition(i);
                                            break;
                                        }
                                    }
                                }
                                if (dayList != null && dayList.size() != 0) {
                                    for (int i = 0; i < dayList.size(); i++) {
                                        if (dayList.get(i).equals(currentDay + "日")) {
                                            dayText = dayList.get(i);
                                            selectedDay = currentDay + i;
                                            dayIndex = i;
                                            getDayPicker().setSelectedItemPosition(i);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                if (yearList != null && yearList.size() != 0) {
                                    for (int i = 0; i < yearList.size(); i++) {
                                        if (yearList.get(i).equals(AppUtils.extractDatePart(date, 0) + "年")) {
                                            yearText = yearList.get(i);
                                            selectedYear = currentYear + i;
                                            getYearPicker().setSelectedItemPosition(i);
                                            break;
                                        }
                                    }
                                }
                                if (monthList != null && monthList.size() != 0) {
                                    for (int i = 0; i < monthList.size(); i++) {
                                        if (monthList.get(i).equals(AppUtils.extractDatePart(date, 1) + "月")) {
                                            monthText = monthList.get(i);
                                            if (yearText.equals(currentYear + "年")) {
                                                selectedMonth = currentMonth + i;
                                            } else {
                                                selectedMonth = i + 1;
                                            }
                                            getMonthPicker().setSelectedItemPosition(i);

                                            break;
                                        }
                                    }
                                }
                                if (dayList != null && dayList.size() != 0) {
                                    for (int i = 0; i < dayList.size(); i++) {
                                        if (dayList.get(i).equals(AppUtils.extractDatePart(date, 2) + "日")) {
                                            dayText = dayList.get(i);
                                            if (monthText.equals(currentMonth + "月") && yearText.equals(currentYear + "年")) {
                                                selectedDay = currentDay + i;
                                            } else {
                                                selectedDay = i + 1;
                                            }

                                            dayIndex = i;
                                            getDayPicker().setSelectedItemPosition(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Festival mode only swaps which group of wheels is visible. The date
                        // wheels built above keep their state for a later switch back.
                        if (isFestivalMode) {
                            //进入时默认选中节日
                            tv_festival_two.setBackground(activity.getResources().getDrawable(R.drawable.bg_remembrance_gregorian_choose_countdown));
                            tv_festival_two.setTextColor(activity.getResources().getColor(R.color.color_ffffff_100));
                            lunar.setBackground(null);
                            lunar.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                            gregorian.setBackground(null);
                            gregorian.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                            llt_wheelView.setVisibility(View.GONE);
                            llt_wheelView_festival.setVisibility(View.VISIBLE);
                        } else {
                            llt_wheelView.setVisibility(View.VISIBLE);
                            llt_wheelView_festival.setVisibility(View.GONE);
                        }


                        Log.e("zhenxiang", "初始化后的新/农历时间： " + selectedYear + "/" + selectedMonth + "/" + selectedDay);
                        Log.e("zhenxiang", "初始化后的农历时间： " + lunarYear + "/" + lunarMonth + "/" + lunarDay);
                        getYearPicker().setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, int position) {

                                yearText = yearList.get(position + 0);
                                // In lunar mode the month list is rebuilt for the new year before
                                // the days, since populateLunarDays reads monthList, monthText and
                                // leapMonth. In solar mode loadMonths runs before loadDays for the
                                // same reason. The position maps to lunarYear + position or
                                // currentYear + position.
                                if (lunarMode) {

                                    selectedYear = lunarYear + position;
                                    yearIndex = lunarYear + position;
                                    Log.e("zhenxiang", "农历选中年： " + (lunarYear + position));
                                    hasLeapMonth(position + lunarYear);

                                    refreshLunarDays();
                                    // The day wheel is positioned again with the dayIndex that
                                    // populateLunarDays settled.
                                    getDayPicker().setSelectedItemPosition(dayIndex);
                                } else {
                                    selectedYear = currentYear + position;


                                    refreshMonths();
                                    loadDays();
                                }


                            }
                        });

                        getMonthPicker().setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                // monthIndex is stored so loadLunarMonths can reuse the position
                                // after a later year change.
                                monthText = monthList.get(position + 0);
                                monthIndex = position;
                                if (lunarMode) {
                                    if (selectedYear == lunarYear) {
                                        // In the current lunar year the list starts at lunarMonth.
                                        selectedMonth = lunarMonth + position;
                                    } else {
                                        selectedMonth = position + 1;
                                    }
                                    // Positions after a leap entry are one above the month
                                    // number. The leap entry itself keeps its position.
                                    if (!monthText.contains("闰") && monthList.subList(0, position).toString().contains("闰")) {
                                        selectedMonth -= 1;
                                    }
                                    refreshLunarDays();
                                    getDayPicker().setSelectedItemPosition(dayIndex);
                                } else {
                                    // In the current year the list starts at currentMonth.
                                    if (yearText.equals(currentYear + "年")) {
                                        selectedMonth = currentMonth + position;
                                    } else {
                                        selectedMonth = position + 1;
                                    }
                                    // loadDays reads monthText and selectedMonth, both set just
                                    // above.
                                    loadDays();
                                }

                            }
                        });
                        getDayPicker().setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                // The day number is the list's first day plus the position. In the
                                // current lunar month with lunarDay 21, position 4 gives day 25;
                                // in other months position 4 gives day 5.
                                if (lunarMode) {
                                    Log.e("23131311", "onItemSelected: "+selectedYear+"/"+lunarYear+"/"+ (isLeapMonth()?selectedMonth-1:selectedMonth)+"/"+lunarMonth);
                                    // The current month is the list's first entry, before any leap
                                    // entry, so selectedMonth is its own number there, as in a year
                                    // without a leap month.
                                    if (selectedYear == lunarYear&& selectedMonth == lunarMonth) {
                                        selectedDay = lunarDay + position;
                                    }else {
                                        selectedDay = position + 1;
                                    }
                                } else {
                                    // Solar days follow the same rule, with currentDay as the
                                    // first day of the base month.
                                    if (selectedYear == currentYear && selectedMonth == currentMonth) {
                                        selectedDay = currentDay + position;
                                    }else {
                                        selectedDay = position + 1;
                                    }
                                }
                                Log.e("23131311", "onItemSelected: "+selectedDay);
                                dayText = dayList.get(position + 0);

                                dayIndex = position;
                            }
                        });
                        whellpicker_festival.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(WheelPicker picker, Object data, int position) {
                                // The festival label is taken as shown; save sends it unchanged.
                                selectedFestival = festivalList.get(position + 0);
                            }
                        });

                        gregorian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BaseActivity.isFastClick()) {
                                    return;
                                }
                                // Only a switch out of lunar mode converts the date. From festival
                                // mode with lunarMode false, the solar wheels are simply shown
                                // again with their old selection.
                                if (lunarMode) {
                                    lunarMode = false;
                                    festivalMode = false;
                                    llt_wheelView.setVisibility(View.VISIBLE);
                                    llt_wheelView_festival.setVisibility(View.GONE);

                                    gregorian.setBackground(activity.getResources().getDrawable(R.drawable.bg_remembrance_gregorian_choose_countdown));
                                    gregorian.setTextColor(activity.getResources().getColor(R.color.color_ffffff_100));
                                    lunar.setBackground(null);
                                    lunar.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                                    tv_festival_two.setBackground(null);
                                    tv_festival_two.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));

                                    LunarCalendar lunarCalendar;

                                    // A 闰 entry converts through lunarToSolarLeap with its leap
                                    // flag set, and any other entry through lunarToSolar. The
                                    // solar result then replaces selectedYear/Month/Day before the
                                    // solar wheels are rebuilt.
                                    if (monthText.contains("闰")) {

                                        lunarCalendar = LunarCalendar.lunarToSolarLeap(selectedYear, selectedMonth, selectedDay, 0, 0, 0, 0, true, selectedMonth);
                                    } else {
                                        lunarCalendar = LunarCalendar.lunarToSolar(selectedYear, selectedMonth, selectedDay);
                                    }
                                    Log.e("zhenxiang11111", "转新历前的农历时间: " + selectedYear + "/" + selectedMonth + "/" + selectedDay);
                                    selectedMonth = lunarCalendar.getSolar().getMonth();
                                    selectedYear = lunarCalendar.getSolar().getYear();
                                    selectedDay = lunarCalendar.getSolar().getDay();

                                    // loadPickerData(false) rebuilds year and month around the
                                    // converted date, and loadDays then lists its days. The loops
                                    // below set the visible labels and positions from the solar
                                    // result.
                                    loadPickerData(false);
                                    loadDays();

                                    if (yearList != null && yearList.size() != 0) {
                                        for (int i = 0; i < yearList.size(); i++) {
                                            if (yearList.get(i).equals(lunarCalendar.getSolar().getYear() + "年")) {
                                                yearText = yearList.get(i);
                                                yearIndex = currentYear + i;
                                                getYearPicker().setSelectedItemPosition(i);
                                                break;
                                            }
                                        }
                                    }
                                    if (monthList != null && monthList.size() != 0) {
                                        for (int i = 0; i < monthList.size(); i++) {
                                            if (monthList.get(i).equals(lunarCalendar.getSolar().getMonth() + "月")) {
                                                monthText = monthList.get(i);
                                                monthIndex = i;
                                                getMonthPicker().setSelectedItemPosition(i);
                                                break;
                                            }
                                        }
                                    }
                                    if (dayList != null && dayList.size() != 0) {
                                        for (int i = 0; i < dayList.size(); i++) {
                                            if (dayList.get(i).equals(lunarCalendar.getSolar().getDay() + "日")) {
                                                dayText = dayList.get(i);
                                                dayIndex = i;
                                                getDayPicker().setSelectedItemPosition(i);
                                                break;
                                            }
                                        }
                                    }

                                    Log.e("zhenxiang", "转新历后的新历时间: " + selectedYear + "/" + selectedMonth + "/" + selectedDay);
                                    Log.e("zhenxiang", "转新历后的新历时间: " + yearText + "/" + monthText + "/" + dayText);
                                } else if (festivalMode) {
                                    festivalMode = false;
                                    llt_wheelView.setVisibility(View.VISIBLE);
                                    llt_wheelView_festival.setVisibility(View.GONE);

                                    gregorian.setBackground(activity.getResources().getDrawable(R.drawable.bg_remembrance_gregorian_choose_countdown));
                                    gregorian.setTextColor(activity.getResources().getColor(R.color.color_ffffff_100));
                                    lunar.setBackground(null);
                                    lunar.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                                    tv_festival_two.setBackground(null);
                                    tv_festival_two.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                                }

                            }
                        });
                        lunar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BaseActivity.isFastClick()) {
                                    return;
                                }
                                // Entering lunar mode converts the solar selection inside
                                // loadPickerData(true). From festival mode with lunarMode already
                                // true, the lunar wheels are shown again unchanged.
                                if (!lunarMode) {
                                    lunarMode = true;
                                    festivalMode = false;
                                    llt_wheelView.setVisibility(View.VISIBLE);
                                    llt_wheelView_festival.setVisibility(View.GONE);

                                    lunar.setBackground(activity.getResources().getDrawable(R.drawable.bg_remembrance_gregorian_choose_countdown));
                                    lunar.setTextColor(activity.getResources().getColor(R.color.color_ffffff_100));
                                    gregorian.setBackground(null);
                                    gregorian.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                                    tv_festival_two.setBackground(null);
                                    tv_festival_two.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));

                                    LunarCalendar.solarToLunar(selectedYear, selectedMonth, selectedDay);
                                    Log.e("zhenxiang", "转农历前的新历时间: " + selectedYear + "/" + selectedMonth + "/" + selectedDay);
                                    loadPickerData(true);

                                    Log.e("zhenxiang", "转农历后的农历时间: " + selectedYear + "/" + selectedMonth + "/" + selectedDay);
                                    Log.e("zhenxiang", "转农历前的农历时间: " + yearText + "/" + monthText + "/" + dayText);

                                } else if (festivalMode) {
                                    festivalMode = false;
                                    llt_wheelView.setVisibility(View.VISIBLE);
                                    llt_wheelView_festival.setVisibility(View.GONE);

                                    lunar.setBackground(activity.getResources().getDrawable(R.drawable.bg_remembrance_gregorian_choose_countdown));
                                    lunar.setTextColor(activity.getResources().getColor(R.color.color_ffffff_100));
                                    gregorian.setBackground(null);
                                    gregorian.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                                    tv_festival_two.setBackground(null);
                                    tv_festival_two.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));

                                }


                            }
                        });
                        tv_festival_two.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (BaseActivity.isFastClick()) {
                                    return;
                                }
                                // lunarMode is left as it is, so the gregorian or lunar button
                                // decides afterwards whether a conversion runs.
                                if (!festivalMode) {
                                    festivalMode = true;

                                    tv_festival_two.setBackground(activity.getResources().getDrawable(R.drawable.bg_remembrance_gregorian_choose_countdown));
                                    tv_festival_two.setTextColor(activity.getResources().getColor(R.color.color_ffffff_100));
                                    lunar.setBackground(null);
                                    lunar.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));
                                    gregorian.setBackground(null);
                                    gregorian.setTextColor(activity.getResources().getColor(R.color.color_6899eb_100));

                                    llt_wheelView.setVisibility(View.GONE);
                                    llt_wheelView_festival.setVisibility(View.VISIBLE);

                                }


                            }
                        });
                    }


                })
                .onClickToDismiss(R.id.csl_outside)
                .onClick(R.id.csl_bottom, (layer, v) -> {

                })
                .onClick(R.id.tv_save, (layer, v) -> {

                    // Each branch casts activity, so it must be an EventAddActivity. A festival
                    // sends its label, and a solar date sends the three labels joined, such as
                    // 2030年5月8日. A lunar date is first converted and sent in the same 年月日 form.
                    // lunarMode and festivalMode are passed alongside in every case.
                    if (festivalMode) {
                        ((EventAddActivity) activity).setDateInfo(selectedFestival, lunarMode, festivalMode);
                    } else {
                        if (!lunarMode) {
                            ((EventAddActivity) activity).setDateInfo(yearText + monthText + dayText, lunarMode, festivalMode);
                        } else {
                            LunarCalendar calendar;
                            if (monthText.contains("闰")) {
                                calendar = LunarCalendar.lunarToSolarLeap(selectedYear, selectedMonth, selectedDay, 0, 0, 0, 0, true, selectedMonth);
                            } else {
                                // The month wheel and loadPickerData both leave selectedMonth at
                                // the month's own number.
                                calendar = LunarCalendar.lunarToSolar(selectedYear, selectedMonth, selectedDay);
                            }

                            ((EventAddActivity) activity).setDateInfo(calendar.getSolar().getYear() + "年" + calendar.getSolar().getMonth() + "月" + calendar.getSolar().getDay() + "日", lunarMode, festivalMode);
                        }
                    }


                    // The layer closes only after setDateInfo has returned.
                    layer.dismiss();
                })
                .show();
    }

    /**
     * Reports the leap flag left by the latest loadLunarMonths call.
     */
    public static boolean isLeapMonth() {
        return leapMonth;
    }

    /**
     * 加载天数
     */
    public static void loadDays() {
        // Rebuilds the solar day wheel. The month's length comes from selectedYear and
        // selectedMonth, while the starting day comes from yearText and monthText, so both pairs
        // must describe the same month before the call.
        dayList = new ArrayList<>();
        Log.e("zhenxiang", "初始化前新历时间年月1： " + selectedYear + "/" + selectedMonth);
        Log.e("zhenxiang", "初始化前新历时间年月2： " + yearText + "/" + monthText);
        int days = getDaysInMonth(selectedYear, selectedMonth);
        // In the base month the list starts at currentDay: with 30 days and currentDay 20 it holds
        // 20日 to 30日, 11 entries.
        if (yearText.equals(currentYear + "年") && monthText.equals(currentMonth + "月")) {
            for (int i = currentDay; i < days + 1; i++) {
                dayList.add(i + "日"); // 从当前日期到月末
            }
        } else {
            for (int i = 1; i < days + 1; i++) {
                dayList.add(i + "日"); // 从1号到月末
            }
        }

        dayPicker.setData(dayList);

        boolean notInList = true;

        if (dayList != null && dayList.size() != 0) {
            for (int j = 0; j < dayList.size(); j++) {
                if (dayList.get(j).equals(selectedDay + "日")) {
                    notInList = false;
                    dayText = dayList.get(j);
                    dayIndex = j;
                    dayPicker.setSelectedItemPosition(j);
                    break;
                }
            }
        }

        // When selectedDay is not listed in the base month, a day past the end selects the last
        // entry, since days - 1 - days + size is size - 1. An earlier day becomes the first listed
        // day, days - size + 1, which is 20 in the example above.
        if (notInList) {
            if (yearText.equals(currentYear + "年") && monthText.equals(currentMonth + "月")) {
                if (selectedDay > days) {
                    selectedDay = days;
                    dayIndex = days - 1;
                    dayIndex = dayIndex - days + dayList.size();
                    dayText = dayList.get(dayIndex);
                    dayPicker.setSelectedItemPosition(dayIndex);
                } else {
                    selectedDay =  days-dayList.size()+1;
                    dayIndex =0;
                    dayText = dayList.get(0);
                    dayPicker.setSelectedItemPosition(0);
                }

            } else {
                // A day past the end of a shorter month becomes its last day. For example, day 31
                // in a 30-day month becomes day 30, index 29.
                if (selectedDay > days) {
                    selectedDay = days;
                    dayIndex = days - 1;
                    dayText = dayList.get(dayIndex);
                    dayPicker.setSelectedItemPosition(dayIndex);
                }
            }
        }

    }


    public static WheelPicker getYearPicker() {
        return yearPicker;
    }

    /**
     * Each setter returns its argument; the calls in bindData ignore it.
     */
    public static WheelPicker setYearPicker(WheelPicker yearPicker) {
        LunarDatePickerDialog.yearPicker = yearPicker;
        return yearPicker;
    }

    public static WheelPicker getMonthPicker() {
        return monthPicker;
    }

    public static WheelPicker setMonthPicker(WheelPicker monthPicker) {
        LunarDatePickerDialog.monthPicker = monthPicker;
        return monthPicker;
    }

    public static WheelPicker getDayPicker() {
        return dayPicker;
    }

    public static WheelPicker setDayPicker(WheelPicker dayPicker) {
        LunarDatePickerDialog.dayPicker = dayPicker;
        return dayPicker;
    }

    /**
     * Gregorian month lengths. February follows the leap-year rule, so 2000 and 2024 give 29 and
     * 2100 gives 28. A month outside 1 to 12 gives 0.
     */
    public static int getDaysInMonth(int year, int month) {
        int days = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
                days = isLeapYear ? 29 : 28;
                break;
            default:
                days = 0;
        }
        return days;
    }


    /**
     * Zero-based: 0 gives 一 and 11 gives 十二, so callers pass month - 1 or a day offset. Any other
     * value falls back to 一.
     */
    public static String toChineseNumeral(int num) {
        switch (num) {
            case 0:
                return "一";
            case 1:
                return "二";
            case 2:
                return "三";
            case 3:
                return "四";
            case 4:
                return "五";
            case 5:
                return "六";
            case 6:
                return "七";
            case 7:
                return "八";
            case 8:
                return "九";
            case 9:
                return "十";
            case 10:
                return "十一";
            case 11:
                return "十二";
            default:
                return "一";
        }
    }

    public static void refreshFestivals() {
        loadFestivals();
    }

    /**
     * Builds festivalList from AppUtils.holidayJson. For each name in AppUtils.festivalNames, the
     * key day1, day2 and so on holds its date, and the entry reads name·date. Only entries for
     * which AppUtils.isPastDate returns true are kept, so the list can be shorter than
     * festivalNames, or empty.
     */
    public static void loadFestivals() {
        festivalList = new ArrayList<>();

        String totalHouJson = AppUtils.holidayJson;
        for (int i = 1; i < AppUtils.festivalNames.length + 1; i++) {
            String str = getJsonString("day" + i, totalHouJson);
            String festi = AppUtils.festivalNames[i - 1] + "·" + str;
            if (AppUtils.isPastDate(str)) {
                festivalList.add(festi);
            }
        }

    }

    /**
     * Returns the string under key, or the text 0 when key or json is empty, when json does not
     * parse, when the key is missing (JSONObject.getString throws then) or when the value is
     * empty.
     */
    public static String getJsonString(String key, String json) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String value = jsonObject.getString(key);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
                return "0";
            } catch (JSONException e) {
                e.printStackTrace();
                return "0";
            }
        }
        return "0";
    }

}
