/*
 * Shows details of one calendar day plus any weather and emotion marks stored for it. initView
 * fills the day, gz and festival texts from intent extras and the yi and ji lists from a
 * MoodCalendarBean. It then opens Realm and looks up the newest DayMark of each type for the
 * strOfMark date. The Realm instance stays open for the activity's life and is closed in
 * onDestroy.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.DayMark;
import com.vr9.cv62.tvl.bean.MoodCalendarBean;

import app.util2.WeatherIcons;

import io.realm.Realm;
import io.realm.Sort;

import io.realm.RealmQuery;

@SuppressLint("NonConstantResourceId")
public class LunarCalendarActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_lunar_day)
    public TextView tv_lunar_day;
    @BindView(R.id.tv_lunar_time)
    public TextView tv_lunar_time;
    @BindView(R.id.tv_festival)
    public TextView tv_festival;
    @BindView(R.id.tv_ji)
    public TextView tv_ji;
    @BindView(R.id.tv_yi)
    public TextView tv_yi;
    @BindView(R.id.iv_emotion)
    public ImageView iv_emotion;
    @BindView(R.id.iv_weather)
    public ImageView iv_weather;


    /**
     * Opened in initView and closed in onDestroy, so onDestroy relies on initView having run.
     */
    public Realm realm;
    @BindView(R.id.cl_weather_mark)
    public ConstraintLayout cl_weather_mark;
    @BindView(R.id.cl_emotion_mark)
    public ConstraintLayout cl_emotion_mark;
    @BindView(R.id.hsl_mark)
    public HorizontalScrollView hsl_mark;

    @Override
    public int getLayout() {
        return R.layout.activity_lunar_calendar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        Intent intent = getIntent();
        String calendarString = intent.getStringExtra("str");
        String calendarGZ = intent.getStringExtra("gz");
        String calendarFestival = intent.getStringExtra("festival");

        String markDate = intent.getStringExtra("strOfMark");

        MoodCalendarBean moodCalendarBean = (MoodCalendarBean) intent.getSerializableExtra("MoodCalendarBean");

        // The day texts are filled only when the bean extra is present; without it these views
        // keep their layout content.
        if(moodCalendarBean != null){

            String yi = moodCalendarBean.yi;
            String ji = moodCalendarBean.ji;

            tv_lunar_time.setText(calendarGZ);
            tv_lunar_day.setText(calendarString);
            // An empty or null festival hides the festival view with GONE, so it takes no space.
            if (TextUtils.isEmpty(calendarFestival)) {
                tv_festival.setVisibility(View.GONE);
            } else {
                tv_festival.setText(calendarFestival);
                tv_festival.setVisibility(View.VISIBLE);
            }
            // Space-separated entries are shown joined by " / ", so "a b c" becomes "a / b / c".
            tv_yi.setText(yi.replace(" ", " / "));
            tv_ji.setText(ji.replace(" ", " / "));
        }
        // 创建或获取Realm实例，用于数据库操作
        Realm.init(this);
        // Realm.init runs right before getDefaultInstance, so this screen does not depend on any
        // earlier initialisation.
        realm = Realm.getDefaultInstance();

        //查询数据库中的DayMark表，根据markDate查找该日期的标记数据
        RealmQuery<DayMark> realmQuery_weather = realm.where(DayMark.class);

        // Type 0 marks feed the weather icon and type 1 marks the emotion icon. Sorting by mills
        // in descending order makes findFirst return the most recently saved mark when a date has
        // several.
        realmQuery_weather.equalTo("markDate", markDate);
        realmQuery_weather.equalTo("markType", 0);
        realmQuery_weather.sort("mills", Sort.DESCENDING);
        DayMark dayMark_weather = realmQuery_weather.findFirst();
        if(dayMark_weather != null){
            // The scroll container is shown if either type of mark exists, and each mark's own
            // container only if that mark exists. When there are no marks, no visibility is
            // changed.
            hsl_mark.setVisibility(View.VISIBLE);
            cl_weather_mark.setVisibility(View.VISIBLE);
            // The same WeatherIcons helper maps both weather and emotion states to icons; passing
            // null means there is no text view to update.
            WeatherIcons.setWeatherDisplay(dayMark_weather.getMarkState(), iv_weather, null);
        }

        RealmQuery<DayMark> realmQuery_emotion = realm.where(DayMark.class);
        realmQuery_emotion.equalTo("markDate", markDate);
        realmQuery_emotion.equalTo("markType", 1);
        realmQuery_emotion.sort("mills", Sort.DESCENDING);
        DayMark dayMark_emotion = realmQuery_emotion.findFirst();
        if(dayMark_emotion != null){
            hsl_mark.setVisibility(View.VISIBLE);
            cl_emotion_mark.setVisibility(View.VISIBLE);
            WeatherIcons.setWeatherDisplay(dayMark_emotion.getMarkState(), iv_emotion, null);
        }

    }

    @Override
    public void onDestroy() {
        // The close below is guarded by isClosed, so an instance that is already closed is not
        // closed again.
        super.onDestroy();
        //获取到数据后，关闭数据库连接
        if (!realm.isClosed()) realm.close();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            if (isFastClick()) {
                return;
            }
            finish();
        }
    }
}
