/*
 * Collects an event name and a date and saves them as a CountDownEvent in Realm. The date starts
 * as tomorrow, formatted by dateFormat, and the date dialog opened from the time view is handed
 * the current date state. setDateInfo stores a new choice as solar, lunar or festival and rewrites
 * the shown text. logDateInfo runs after each date change and derives dateMillis from dateText, so
 * the two stay in step before saving. Saving requires a non-blank name and a non-empty date, then
 * hides the keyboard, writes the event, sets a preference flag and finishes.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.CountDownEvent;

import com.blankj.utilcode.util.KeyboardUtils;

import app.util2.AppUtils;
import app.util2.LogUtil;
import app.util2.LunarDatePickerDialog;
import app.util2.lunar.LunarCalendar;
import app.util2.lunar.util.LunarUtil;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>添加事件界面。</p>
 */
@SuppressLint("NonConstantResourceId")
public class EventAddActivity extends BaseActivity {

    @BindView(R.id.iv_screen)  //状态栏占位视图
    public ImageView iv_screen;

    @BindView(R.id.et_event_name)  //事件名称输入框
    public EditText et_event_name;

    @BindView(R.id.tv_event_time)  //事件时间显示视图
    public TextView tv_event_time;

    @BindView(R.id.tv_event_save)  //保存按钮
    public TextView tv_event_save;

    /**
     * The default Realm instance, opened in initView and passed to CountDownEvent.saveEventToDB on
     * save.
     */
    public Realm realm;

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日", Locale.CHINESE); //日期格式化器

    /**
     * In the plain and lunar cases this holds the solar date text as passed in; in the festival
     * case it holds the festival text reformatted by AppUtils.formatChineseDate. logDateInfo
     * parses it into year, month and day parts.
     */
    public String dateText = ""; // 保存当前选中的日期文本
    public boolean isLunar = false;  //是否是农历
    /**
     * Written only by the lunar branch of setDateInfo; the other branches leave its previous value
     * in place.
     */
    public String lunarTimeText = "";  //农历时间文本
    public long dateMillis = 0;  //保存当前选中的日期的时间戳
    public String festivalName = "";  //保存可能存在的节日名称
    public boolean isFestival = false;  //当前选择的日期是否是节日

    /**
     * 设置选中日期相关的变量，并更新日期显示
     *
     * @param date     日期文本
     * @param isLunar1 是否是农历
     * @param around   是否是节日
     */
    public void setDateInfo(String date, boolean isLunar1, boolean around) {

        // Both flags are stored before branching. The festival branch fills festivalName and
        // derives dateText, while the other branch uses date itself as dateText.
        isLunar = isLunar1;
        isFestival = around;

        // 如果选择的不是节日
        if (!around) {
            dateText = date;

            if (isLunar1) {
                // 提取年月日
                int year = Integer.parseInt(AppUtils.extractDatePart(date, 0));
                int month = Integer.parseInt(AppUtils.extractDatePart(date, 1));
                int day = Integer.parseInt(AppUtils.extractDatePart(date, 2));

                // The input is read as a solar year, month and day and converted. The lunar fields
                // below are used only to build the display text.
                LunarCalendar lunarCalendar = LunarCalendar.solarToLunar(year, month, day);

                // The lunar year minus 4 is what LunarUtil.getGanZhi receives.
                String yearStr = LunarUtil.getGanZhi(lunarCalendar.getLunar().getYear() - 4) + "年";
                // If the lunar year has a leap month and this date lies in it, the month comes
                // from getLeapMonth and gets the leap prefix; otherwise the plain lunar month is
                // used. toChineseNumeral takes a zero-based index, hence the minus 1 in each
                // branch.
                String monthStr = (LunarUtil.getLeapMonth(lunarCalendar.getLunar().getYear()) != 0)
                        ? (lunarCalendar.getLunar().isLeap()
                        ? "闰" + LunarDatePickerDialog.toChineseNumeral(LunarUtil.getLeapMonth(lunarCalendar.getLunar().getYear()) - 1) + "月"
                        : LunarDatePickerDialog.toChineseNumeral(lunarCalendar.getLunar().getMonth() - 1) + "月")
                        : LunarDatePickerDialog.toChineseNumeral(lunarCalendar.getLunar().getMonth() - 1) + "月";
                int day1 = lunarCalendar.getLunar().getDay();

                String dayStr = "";
                day1 -= 1;   //转为从0开始计数
                // The zero-based day picks the wording. Values 0..9 get one prefix plus the
                // numeral. Values 10..18 get another prefix plus day1 - 10. Values 19 and 29 get
                // fixed texts, and 20..28 get a third prefix plus day1 - 20. For example, lunar
                // day 15 becomes 14 and falls in the second branch with numeral index 4; day 30
                // becomes 29 and gets its fixed text.
                if (day1 < 10) {
                    dayStr = "初" + LunarDatePickerDialog.toChineseNumeral(day1);
                } else if (day1 < 19) {
                    dayStr = "十" + LunarDatePickerDialog.toChineseNumeral(day1 - 10);
                } else if (day1 == 19) {
                    dayStr = "二十";
                } else if (day1 == 29) {
                    dayStr = "三十";
                } else {
                    dayStr = "廿" + LunarDatePickerDialog.toChineseNumeral(day1 - 20);
                }

                // Kept separately so saveEventToDB stores the lunar text alongside the solar
                // dateText.
                lunarTimeText = yearStr + monthStr + dayStr;
                tv_event_time.setText(yearStr + monthStr + dayStr);
            } else {
                tv_event_time.setText(date);
            }
        } else {
            // 如果选择的是节日
            festivalName = date;
            dateText = AppUtils.formatChineseDate(date);
            tv_event_time.setText(date);

        }
        // Runs for every branch, so dateMillis always follows the new dateText.
        logDateInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_event_add;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setSwipeBackEnable(false);  //设置是否可滑动关闭
        setStatusHeight(iv_screen);

        mImmersionBar.statusBarDarkFont(false);

        realm = Realm.getDefaultInstance();

        addScaleTouch(tv_event_save);

        et_event_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // 对编辑框的文字变动做设置
            @Override
            public void afterTextChanged(Editable s) {
                // An empty name shows one save background and any text shows the other. The button
                // stays clickable either way, and the save path checks the name again.
                if (s.length() == 0) {
                    tv_event_save.setBackground(ContextCompat.getDrawable(EventAddActivity.this, R.drawable.bg_6899eb_25_transparent_50));
                } else {
                    tv_event_save.setBackground(ContextCompat.getDrawable(EventAddActivity.this, R.drawable.bg_6899eb_25));
                }

                // Moves the cursor to the end of the text after each change.
                et_event_name.setSelection(et_event_name.length());
            }
        });

        //设置事件的默认日期
        dateText = dateFormat.format(AppUtils.getTomorrowDate());

        // Must run after dateText is set, because it parses that text to fill dateMillis.
        logDateInfo();

        tv_event_time.setText(dateText);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_event_save, R.id.tv_event_time})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(this);  //关闭界面前，关闭键盘
                finish();
                break;

            // The blank check strips both newlines and spaces, but the saved name drops only
            // newlines, so any spaces in the name are kept.
            case R.id.tv_event_save:
                //去掉换行符和空格后判断是否为空
                if (et_event_name.getText().toString().replaceAll("\n", "").replaceAll(" ", "").isEmpty()) {
                    ToastUtils.showShort("请输入事件名称！");
                    break;
                }

                if ("".equals(dateText)) {
                    ToastUtils.showShort("请输入日期！");
                    break;
                }

                KeyboardUtils.hideSoftInput(this);  //关闭界面前，关闭键盘
                //保存事件到数据库
                CountDownEvent.saveEventToDB(realm,
                        et_event_name.getText().toString().replaceAll("\n", ""),
                        dateMillis,
                        dateText,
                        lunarTimeText,
                        isLunar,
                        festivalName,
                        isFestival);

                PreferenceUtil.put("on_resume", true);  //界面返回动态

                finish();
                break;
            case R.id.tv_event_time:
                KeyboardUtils.hideSoftInput(this);
                // Opens the date dialog with the current date text, the lunar flag, the festival
                // flag and the festival name.
                LunarDatePickerDialog.showDialog(this, dateText, isLunar, isFestival, festivalName);
                break;

            default:
                break;
        }
    }

    /**
     * 根据日期文本更新时间戳，并日志打印当前各个日期相关的变量。
     */
    public final void logDateInfo() {

        //日期文本要处理后才能转换成日期对象
        String s = Integer.parseInt(AppUtils.extractDatePart(dateText, 0)) + "." +
                Integer.parseInt(AppUtils.extractDatePart(dateText, 1)) + "." +
                Integer.parseInt(AppUtils.extractDatePart(dateText, 2));

        // The year, month and day parts of dateText are parsed to ints, which drops leading zeros,
        // and joined with dots before AppUtils.parseDate turns them into a Date. A part that is
        // not a number makes Integer.parseInt throw.
        Date date = AppUtils.parseDate(s, "");

        //保存日期的时间戳
        dateMillis = date.getTime();

        LogUtil.log("EventAddActivityLog", "date: " + date);
        LogUtil.log("EventAddActivityLog", "isLunar: " + isLunar);
        LogUtil.log("EventAddActivityLog", "timeLunar: " + lunarTimeText);
        LogUtil.log("EventAddActivityLog", "dataTime: " + dateMillis);
        LogUtil.log("EventAddActivityLog", "currentMills: " + System.currentTimeMillis());
        LogUtil.log("EventAddActivityLog", "dateFestival: " + festivalName);
        LogUtil.log("EventAddActivityLog", "isFestival: " + isFestival);
        LogUtil.log("EventAddActivityLog", "========================================");
    }


}
