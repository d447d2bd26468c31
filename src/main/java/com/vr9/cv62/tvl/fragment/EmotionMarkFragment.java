/*
 * Shows the latest emotion mark recorded for the current date. It opens the default Realm when the
 * view is created and loads the newest DayMark of markType 1 dated HomeFragment.currentDate. It
 * reloads whenever an event with code 4 arrives, and the Realm stays open until onDestroy closes
 * it.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.DayMark;
import com.vr9.cv62.tvl.view.MarkBackGroundView;

import app.util2.WeatherIcons;
import app.util2.LogUtil;

import io.realm.Sort;

import io.realm.Realm;

import io.realm.RealmQuery;

@SuppressLint("NonConstantResourceId")
public class EmotionMarkFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    @BindView(R.id.iv_emotion)
    public ImageView iv_emotion;
    @BindView(R.id.markBackGroundView)
    public MarkBackGroundView markBackGroundView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emotion_mark;
    }

    public Realm realm;

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);

        // Realm.init must run before getDefaultInstance; the instance obtained here is the one
        // onDestroy closes.
        Realm.init(requireContext());
        realm = Realm.getDefaultInstance();
        loadEmotionMark();
        createEventBus(eventMessage -> {
            if (eventMessage.getCode() == 4) {
                loadEmotionMark();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!realm.isClosed()) {
            realm.close();
        }
    }

    public DayMark emotionMark;

    // Loads today's latest emotion mark and shows it
    public final void loadEmotionMark() {
        RealmQuery<DayMark> query = realm.where(DayMark.class);
        // Depends on HomeFragment.currentDate, which HomeFragment sets in onResume as a weekday
        // name followed by /yyyy/MM/dd. Stored markDate values match only in that same form.
        query.equalTo("markDate", HomeFragment.currentDate);
        query.equalTo("markType", 1);
        // Sorting by mills descending makes findFirst return the newest of several marks for the
        // day.
        query.sort("mills", Sort.DESCENDING);
        emotionMark = query.findFirst();
        LogUtil.log("EmotionMarkFragmentTAG", emotionMark == null ? "emotionDayMark == null" : "emotionDayMark != null");
        // When no mark matches, the date, state and background views keep whatever they showed
        // before.
        if (emotionMark != null) {
            tv_date.setText(emotionMark.getMarkDate());
            WeatherIcons.setWeatherDisplay(emotionMark.getMarkState(), iv_emotion,tv_state);
            markBackGroundView.setImageViews(emotionMark.getMarkState());
        }
    }

}
