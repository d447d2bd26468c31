/*
 * Memo-entry screen: the user picks a date, a time, a weather tag and a mood tag, types the memo
 * text, and on save writes the memo plus two day-mark records to Realm in one transaction. Weather
 * and mood come back from two selection screens through activity-result launchers, which store the
 * chosen string in a field and update the matching label. The date picker is built on first use
 * and then reused, and its choice also becomes the default for the time picker through the shared
 * selectedDate. Saving requires that both labels no longer read the placeholder text and that the
 * memo text is not empty.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.DayMark;
import com.vr9.cv62.tvl.bean.MemoBean;
import app.util2.LogUtil;
import app.util2.WeatherIcons;

import com.aitangba.pickdatetime.DatePickDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class MemoAddActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    // 事件发生日期
    @BindView(R.id.tv_memo_date)
    public TextView tv_memo_date;

    // 事件发生时间
    @BindView(R.id.tv_memo_time)
    public TextView tv_memo_time;

    // 天气标签
    @BindView(R.id.iv_weather_state)
    public ImageView iv_weather_state;
    @BindView(R.id.tv_weather)
    public TextView tv_weather;

    // 心情标签
    @BindView(R.id.tv_emotion)
    public TextView tv_emotion;

    // 文本编辑框
    @BindView(R.id.et_memo_content)
    public EditText et_memo_content;

    // 保存按钮
    @BindView(R.id.tv_memo_save)
    public TextView tv_memo_save;

    // 天气标签回调
    public final ActivityResultLauncher<Intent> weatherLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Registered as a field initializer so registration happens before the activity
                // starts, which the result API requires. A cancelled screen, missing result data
                // or a missing "weather" extra leaves the previous choice and label untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        String lastWeather = result.getData().getStringExtra("weather");
                        if (lastWeather != null) {
                            weather = lastWeather;
                            LogUtil.log("MemoAddActivityLog", "weather: " + lastWeather);
                            // The field and the label are updated together; the save check reads
                            // the label, while the stored DayMark uses the field.
                            WeatherIcons.setWeatherDisplay(lastWeather, iv_weather_state, tv_weather);
                        }
                    }
                }
            });

    // 心情标签回调
    public final ActivityResultLauncher<Intent> emotionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        String lastEmotion = result.getData().getStringExtra("emotion");
                        if (lastEmotion != null) {
                            emotion = lastEmotion;
                            LogUtil.log("MemoAddActivityLog", "emotion: " + lastEmotion);
                            // Passing null for the image view updates only the text label, since
                            // this screen has no icon view for mood.
                            WeatherIcons.setWeatherDisplay(lastEmotion, null, tv_emotion);
                        }
                    }
                }
            });

    // 当前天气
    public String weather;

    // 当前心情
    public String emotion;

    // 日期选择器
    public TimePickerView datePicker;
    // 从日期选择器选择的日期
    public Date selectedDate = new Date();

    // 数据库
    public Realm database;

    @Override
    public int getLayout() {
        return R.layout.activity_memo_add;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 禁止 “右滑返回” 事件
        setSwipeBackEnable(false);
        // 设置状态栏高度
        setStatusHeight(iv_screen);
        mImmersionBar.statusBarDarkFont(false);

        // 点击缩放
        addScaleTouch(tv_memo_save);

        // 初始化数据库
        database = Realm.getDefaultInstance();

        // 初始化时间
        tv_memo_date.setText(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
        // Both labels start at the current moment; the save step re-parses their text, so their
        // formats must stay yyyy-MM-dd and HH:mm to match the parse pattern there.
        tv_memo_time.setText(TimeUtils.date2String(new Date(), "HH:mm"));
    }

    @OnClick({
            R.id.iv_back, R.id.iv_weather_entry, R.id.iv_emotion_entry,
            R.id.tv_memo_date, R.id.tv_memo_time, R.id.tv_memo_save,
            R.id.tv_weather, R.id.tv_emotion
    })
    public void onViewClicked(View view) {
        // Drops a click that follows another too quickly, on top of the debouncing done in the
        // generated binding.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;

            // 天气输入入口
            case R.id.iv_weather_entry:
            case R.id.tv_weather:
                KeyboardUtils.hideSoftInput(this);
                weatherLauncher.launch(new Intent(this, WeatherSelectActivity.class));
                break;

            // 心情输入入口
            case R.id.iv_emotion_entry:
            case R.id.tv_emotion:
                KeyboardUtils.hideSoftInput(this);
                emotionLauncher.launch(new Intent(this, EmotionSelectActivity.class));
                break;

            // 选择事件发生日期
            case R.id.tv_memo_date:
                // The picker is built once and kept, so reopening it shows the wheels where the
                // last choice left them rather than resetting them.
                if (datePicker == null) {
                    showDatePicker();
                }
                KeyboardUtils.hideSoftInput(this);
                datePicker.show();
                break;

            // 选择事件发生时间
            case R.id.tv_memo_time:
                KeyboardUtils.hideSoftInput(this);
                // A new dialog is built on every click, unlike the date picker, and it opens on
                // the current selectedDate.
                showTimePicker(8, 16);
                break;

            // 保存
            case R.id.tv_memo_save:
                // 如果选择了天气
                if (!"请选择".equals(tv_weather.getText().toString())) {
                    // 如果选择了心情
                    if (!"请选择".equals(tv_emotion.getText().toString())) {
                        // 如果输入了事件内容
                        if (!"".equals(et_memo_content.getText().toString())) {
                            // The date and time labels are joined with a hyphen, giving text of
                            // the form yyyy-MM-dd-HH:mm, which must match the pattern passed to
                            // string2Date on the next line.
                            String dateStr = tv_memo_date.getText().toString() + "-" + tv_memo_time.getText().toString();
                            Date pickedDate = TimeUtils.string2Date(dateStr, "yyyy-MM-dd-HH:mm");
                            // The current time in milliseconds serves as a shared key: the memo
                            // and both day marks carry the same value, which ties the three
                            // records together.
                            long days_key = System.currentTimeMillis();
                            MemoBean memo = new MemoBean(tv_memo_date.getText().toString(),
                                    tv_memo_time.getText().toString(),
                                    et_memo_content.getText().toString(),
                                    days_key);

                            Calendar pickedCalendar = Calendar.getInstance();
                            pickedCalendar.setTime(pickedDate);
                            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the helper
                            // turns it into the weekday label that prefixes the date, so markDate
                            // has the form weekday/yyyy/MM/dd, and Locale.US keeps the digits
                            // ASCII whatever the device locale is.
                            int weekday = pickedCalendar.get(Calendar.DAY_OF_WEEK);
                            String markDate = WeatherIcons.getChineseWeekday(weekday) + "/" + new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(pickedDate);
                            LogUtil.log("MemoAddActivityLog", "dateStr: " + markDate);

                            // dayMark 用于记录哪些天备忘录中有记录
                            DayMark dayMarkWeather = new DayMark(weather, 0, markDate, days_key);
                            // The second argument tells the two marks apart, 0 for the weather tag
                            // and 1 for the mood tag, while both share the same day string and
                            // days_key.
                            DayMark dayMarkEmotion = new DayMark(emotion, 1, markDate, days_key);

                            // 事务处理
                            database.beginTransaction();
                            // All three copies happen inside one transaction, so they are
                            // committed together.
                            database.copyToRealm(dayMarkWeather);
                            database.copyToRealm(dayMarkEmotion);
                            database.copyToRealm(memo);
                            // 提交事务
                            database.commitTransaction();
                            // Posts event code 4 through the base class before the screen closes.
                            postEventBus(4, null);
                            finish();
                        } else {
                            ToastUtils.showShort("还未填写事件哦～");
                        }
                    } else {
                        // 提示用户还未选择心情
                        ToastUtils.showShort("还未选择心情哦～");
                    }
                } else {
                    // 提示用户还未选择天气
                    ToastUtils.showShort("还未选择天气哦～");
                }
                break;

        }
    }

    /**
     * 显示 Time Picker
     *
     * @param fromHour 时分的范围
     */
    public final void showTimePicker(int... fromHour) {
        // fromHour is passed to the builder unchanged as its wheel types: 8 is the hour wheel, 16 the minute wheel.
        final DatePickDialog.Builder builder = new DatePickDialog.Builder();
        // 设置时分的范围
        builder.setTypes(fromHour);
        // 设置时分的默认值
        builder.setCurrentDate(selectedDate);
        // 监听
        builder.setOnSureListener(date -> tv_memo_time.setText(TimeUtils.date2String(date, "HH:mm")));
        builder.show(this);
    }

    /**
     * 显示 Date Picker
     */
    public final void showDatePicker() {
        // The picker opens on selectedDate and allows a range from now to a day in the last month
        // of 2030, because Calendar counts months from zero, so 11 is the twelfth month; days
        // before today cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(selectedDate);
        Calendar rangeStart = Calendar.getInstance();
        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(2030, 11, 30);

        // Builder 用于创建日期选择器
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            // The chosen date replaces selectedDate, so the next time picker opens on it, and the
            // date label is reformatted as yyyy-MM-dd.
            selectedDate = date;
            tv_memo_date.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        });
        // 默认时间
        builder.setDate(startDate);
        // 时间范围
        builder.setRangDate(rangeStart, rangeEnd);
        //显示的数量
        builder.setItemVisibleCount(20);
        //自定义样式
        builder.setLayoutRes(R.layout.pickerview_memo_date, v -> {
            ((TextView) v.findViewById(R.id.tvSure)).setOnClickListener(v1 -> {
                // The custom confirm button has to call returnData to fire the select callback
                // above; dismissing alone would close the picker without applying the choice.
                datePicker.returnData();
                datePicker.dismiss();
            });

            // A spacer view is stretched to the navigation bar height when that bar is shown, so
            // the bottom of the picker is not covered by it.
            View viewTag = v.findViewById(R.id.viewTag);
            if (BarUtils.isNavBarVisible(this)) {
                ViewGroup.LayoutParams layoutParams = viewTag.getLayoutParams();
                layoutParams.height = BarUtils.getNavBarHeight();
                viewTag.setLayoutParams(layoutParams);
            }
        });
        //设置滚轮显示的格式
        builder.setType(new boolean[]{true, true, true, false, false, false});
        // The boolean flags above show only the year, month and day wheels, and with cycling off a
        // wheel stops at its first and last values instead of wrapping.
        builder.isCyclic(false);
        builder.setTextColorCenter(getResources().getColor(R.color.color_a2a5ab_100));
        builder.setLineSpacingMultiplier(3F);
        datePicker = builder.build();
    }
}
