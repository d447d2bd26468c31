/*
 * Shows a month calendar whose selected date is kept as a "y.M.d" string under the "choose_day"
 * preference, so each method re-reads the date from there rather than trusting the fields.
 * Selecting a day stores the date, recomputes the lunar details, starts a background fetch of that
 * date's almanac page and asks showLunarDetail to open the detail screen. The detail opens only
 * once showPage has recorded a page, or a failed fetch, for the same date in moodDate.
 * fetchOnlineInfo, showPage and showLunarDetail therefore share year, month, day, moodBean,
 * moodDate and detailPending, which are written only on the UI thread.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.CalendarView;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.MoodCalendarBean;

import shared.app.core.tools.date.GanZhiUtil;
import app.util2.LogUtil;
import app.util2.LunarCalendar;
import app.calendar.model.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CalendarActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * The pattern gives an unpadded month and day, e.g. "2024.3.5", the same shape
     * onCalendarSelect writes, so both sources split into the same three parts.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d", Locale.US);
    /**
     * Parsed from the preference by updateDate and showLunarDetail; joined as "y-M-d", they form
     * the key compared with moodDate here and in showPage.
     */
    public int year;
    public int month;
    public int day;

    /**
     * Only its festival, solar term and lunar festival are filled, copied from the last selection,
     * for showLunarDetail to pick the mark from.
     */
    public CalendarDay selectedDay = new CalendarDay();
    public String []lunarInfo;
    public MoodCalendarBean moodBean;
    /**
     * The date ("y-M-d") whose fetch moodBean holds, and whether a detail waits for the selected date's fetch.
     */
    public String moodDate;
    public boolean detailPending;

    @Override
    public int getLayout() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // setupCalendar writes today into "choose_day" before updateDate reads it, so the first
        // fetch is for today even when an older selection was stored.
        setupCalendar(calendarView, tv_title);
        updateDate();
    }

    /**
     * 根据当前选择的日期更新日历和农历
     */
    public final void updateDate() {
        // Falls back to today when nothing is stored; the parsing below expects three
        // dot-separated integers.
        String selectedDate = PreferenceUtil.getString("choose_day", dateFormat.format(new Date()));
        String[] splitTime = selectedDate.split("\\.");
        year = Integer.parseInt(splitTime[0]);
        month = Integer.parseInt(splitTime[1]);
        day =  Integer.parseInt(splitTime[2]);
        LogUtil.log("CalendarActivityTAG", "updateData: " + PreferenceUtil.getString("choose_day",""));

        LunarCalendar lunarCalendar = new LunarCalendar();

        GanZhiUtil.getGanZhi(year, month, day);
        lunarInfo = lunarCalendar.getLunarDetails(year, month, day);

        LogUtil.log("CalendarActivityTAG", "initBaseView: " + Arrays.toString(lunarInfo));
        // fetchOnlineInfo captures year, month and day as the page's date, so they must be set
        // before this call.
        fetchOnlineInfo();
    }

    @OnClick({R.id.iv_back,R.id.iv_last_month,R.id.iv_next_month,R.id.csl_statutory_holidays,R.id.csl_twenty_four_solar_terms,R.id.csl_yellow_calendar_the_day})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_last_month:
                // Only the visible month moves; the month-change listener set in setupCalendar
                // updates the title.
                calendarView.scrollToPre(true);
                break;
            case R.id.iv_next_month:
                calendarView.scrollToNext(true);
                break;
            case R.id.csl_statutory_holidays:
                //法定节假日
                startActivity(new Intent(this, StatutoryHolidaysActivity.class));
                break;
            case R.id.csl_twenty_four_solar_terms:
                //二十四节气
                startActivity(new Intent(this, TwentyFourActivity.class));
                break;
            case R.id.csl_yellow_calendar_the_day:
                //当日黄历
                showLunarDetail();
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    public final void setupCalendar(CalendarView calendarView, TextView tv_title) {
        // Resets the selection to today on every setup, replacing any date chosen on an earlier
        // visit.
        PreferenceUtil.put("choose_day", dateFormat.format(new Date()));
        String today = dateFormat.format(new Date());
        String[] split = today.split("\\.");
        // For "2024.3.5" the title reads "2024年3月".
        tv_title.setText(split[0] + "年" + split[1] +"月");

        // Selectable range runs from January 1 a hundred years back, e.g. 1924 when today is in
        // 2024, to December 31, 2099.
        calendarView.setRange(Integer.parseInt(split[0]) - 100, 1, 1, 2099, 12, 31);
        calendarView.update();
        calendarView.b();
        calendarView.setOnMonthChangeListener((year, month) -> tv_title.setText(year + "年" + month + "月"));
        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(CalendarDay calendar) {
                // Returning false intercepts no day, so every day in range can be selected.
                return false;
            }

            @Override
            public void onCalendarInterceptClick(CalendarDay calendar, boolean isClick) { }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(CalendarDay calendar) { }

            @Override
            public void onCalendarSelect(CalendarDay calendar, boolean isClick) {
                // Built without padding, e.g. "2024.3.5", matching dateFormat so the later parsing
                // treats both alike.
                String date = calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay();
                selectedDay.setFestival(calendar.getFestival());
                selectedDay.setSolarTerm(calendar.getSolarTerm());
                selectedDay.setLunarFestival(calendar.getLunarFestival());
                PreferenceUtil.put("choose_day", date);
                calendarView.update();
                tv_title.setText(calendar.getYear() + "年" + calendar.getMonth() +"月");
                // updateDate must run first: it sets year, month and day and starts the new date's
                // fetch, so showLunarDetail finds moodDate stale and waits until showPage delivers
                // that date's page.
                updateDate();
                showLunarDetail();
            }
        });
    }


    /**
     * 当日黄历
     */
    public final void showLunarDetail() {
        String selectedDate = PreferenceUtil.getString("choose_day", dateFormat.format(new Date()));
        String[] splitTime = selectedDate.split("\\.");
        String strOfMark = LunarCalendar.formatWeekAndDate(PreferenceUtil.getString("choose_day",""));
        year = Integer.parseInt(splitTime[0]);
        month = Integer.parseInt(splitTime[1]);
        day =  Integer.parseInt(splitTime[2]);
        // Until the selected date's fetch is done the detail waits; showPage opens it then.
        detailPending = !(year + "-" + month + "-" + day).equals(moodDate);
        if (detailPending) return;
        LogUtil.log("CalendarActivityTAG", "updateData: " + PreferenceUtil.getString("choose_day",""));
        LogUtil.log("CalendarActivityTAG", "updateData: " + strOfMark);
        LunarCalendar lunarCalendar = new LunarCalendar();

        String mark = "";
        // Priority is solar term, then solar festival, then lunar festival; the mark stays empty
        // when the day has none.
        if (!TextUtils.isEmpty(selectedDay.getSolarTerm())) mark = selectedDay.getSolarTerm();
        else if (!TextUtils.isEmpty(selectedDay.getFestival())) mark = selectedDay.getFestival();
        else if (!TextUtils.isEmpty(selectedDay.getLunarFestival())) mark = selectedDay.getLunarFestival();
        String chineseYearMonthDay = GanZhiUtil.getGanZhi(year,month,day);
        lunarInfo = lunarCalendar.getLunarDetails(year, month, day);
        // Joins the GanZhi string with the weekday name looked up from the "y-M-d" key.
        String gz = chineseYearMonthDay + " " + LunarCalendar.getWeekdayName(year + "-" + month + "-" + day);
        Intent intent = new Intent(this, LunarCalendarActivity.class);
        Bundle bundle = new Bundle();
        // moodBean holds the selected date's page, or null when its fetch failed.
        bundle.putSerializable("MoodCalendarBean",moodBean);
        intent.putExtras(bundle);
        intent.putExtra("str",lunarInfo[5]);
        intent.putExtra("gz",gz);
        intent.putExtra("festival",mark);
        intent.putExtra("strOfMark",strOfMark);
        startActivity(intent);
    }

    /**
     * 获取网络详情
     */
    public final void fetchOnlineInfo() {
        // Android does not allow network access on the main thread, so the page is fetched on a
        // background thread. Its date is taken here, as another tap changes year, month and day.
        String date = year + "-" + month + "-" + day;
        Thread thread = new Thread(() -> {
            ArrayList<MoodCalendarBean> info = new ArrayList<>();
            try {
                // The base address comes from the "almanac_url" preference with a built-in
                // default, followed by the date, e.g. "2024-3-5.html".
                Element document = Jsoup.connect(PreferenceUtil.getString("almanac_url", "https://www.zgjm.org/huangli/") + date +  ".html").get();
                // Elements are matched on both class names; text() joins the text of every match,
                // giving an empty string when none match.
                Elements elementsYi = document.getElementsByClass("suitable_con huanglisuoyi");
                Elements elementsJi = document.getElementsByClass("suitable_con huanglisuoji");
                ArrayList<Element> elementsNl = document.getElementsByClass("kalendar_foot_global");
                MoodCalendarBean bean = new MoodCalendarBean();
                bean.setYi(elementsYi.text());
                bean.setJi(elementsJi.text());
                // Throws if the page has no "kalendar_foot_global" element. Like any network or
                // parse error, this ends in the catch, which leaves the date without a page.
                bean.setNl(elementsNl.get(0).text());
                info.add(bean);
                // Handed to the UI thread because showPage writes shared fields and may start an
                // activity.
                runOnUiThread(() -> showPage(date, bean));
            } catch (Exception e) {
                ToastUtils.showShort("获取数据出错！");
                // null is still delivered so a waiting detail opens without a page instead of
                // waiting indefinitely.
                runOnUiThread(() -> showPage(date, null));
            }
        });
        // Every date change starts a new thread, so replies can arrive out of order; showPage
        // drops any whose date is no longer selected.
        thread.start();
    }

    /**
     * Keeps a fetched page (null when the fetch failed) while its date is still the selected one, and opens the
     * detail that waits for it.
     */
    public final void showPage(String date, MoodCalendarBean bean) {
        // A late reply, e.g. for 2024-3-5 arriving after 2024-3-6 was picked, is dropped and
        // leaves moodBean unchanged.
        if (!date.equals(year + "-" + month + "-" + day)) return;
        moodBean = bean;
        moodDate = date;
        // showLunarDetail recomputes detailPending; moodDate now matches, so the flag becomes
        // false and the detail opens.
        if (detailPending) showLunarDetail();
    }
}
