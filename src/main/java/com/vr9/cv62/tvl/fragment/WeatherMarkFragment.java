/*
 * Shows the newest weather mark saved for the date held in HomeFragment.currentDate. After Realm
 * is set up, loadWeatherMark queries DayMark rows and fills the date, icon, state text and
 * background from the result. An event with code 4 reruns the query, and onDestroy closes the
 * Realm instance opened in finishCreateView.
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

import io.realm.Realm;
import io.realm.Sort;

import io.realm.RealmQuery;

@SuppressLint("NonConstantResourceId")
public class WeatherMarkFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.markBackGroundView)
    public MarkBackGroundView markBackGroundView;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_state)
    public TextView tv_state;
    @BindView(R.id.iv_weather)
    public ImageView iv_weather;
    public Realm realm;
    public DayMark weatherDayMark;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather_mark;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        // Realm must be initialised before getDefaultInstance; the instance stays open until
        // onDestroy.
        Realm.init(requireContext());
        realm = Realm.getDefaultInstance();
        loadWeatherMark();

        // event code 4 asks for the weather mark to be reloaded
        createEventBus((event) -> {
            if (event.getCode() == 4) {
                loadWeatherMark();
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

    public final void loadWeatherMark() {
        // Keeps markType 0 on the current date and sorts by mills descending, so findFirst returns
        // the latest entry: of marks saved at mills 1000 and 2000, the one at 2000 is shown.
        RealmQuery<DayMark> query = realm.where(DayMark.class);
        query.equalTo("markDate", HomeFragment.currentDate);
        query.equalTo("markType", 0);
        query.sort("mills", Sort.DESCENDING);
        weatherDayMark = query.findFirst();
        LogUtil.log("WeatherMarkFragmentTAG", weatherDayMark == null ? "weatherDayMark == null" : "weatherDayMark != null");
        // With no match, the views keep whatever they showed before.
        if (weatherDayMark != null) {
            tv_date.setText(weatherDayMark.getMarkDate());
            WeatherIcons.setWeatherDisplay(weatherDayMark.getMarkState(), iv_weather, tv_state);
            markBackGroundView.setImageViews(weatherDayMark.getMarkState());

        }
    }
}
