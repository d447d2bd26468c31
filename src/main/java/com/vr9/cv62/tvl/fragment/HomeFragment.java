/*
 * Hosts a container showing one of four child fragments, chosen by tab and by whether a DayMark
 * exists for today. markType 0 picks between the weather and weather mark screens; markType 1
 * picks between the emotion and emotion mark screens. Each resume recomputes currentDate, opens
 * the Realm if needed, rebuilds the list and calls switchFragment to replace the container
 * content. Tab clicks instead hide the current child and show or add the other, and currentIndex
 * names both the visible child and its position in fragments.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.CalendarActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.DayMark;

import app.util2.WeatherIcons;
import app.util2.LogUtil;
import com.blankj.utilcode.util.ActivityUtils;

import io.realm.Sort;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.cl_weather)
    public ConstraintLayout cl_weather;
    @BindView(R.id.cl_emotion)
    public ConstraintLayout cl_emotion;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    public Realm realm;

    @Override
    public void finishCreateView(Bundle state) {

        // An event with code 4 re-runs switchFragment, so the current tab re-checks today's mark
        // and picks between input and mark fragment again.
        createEventBus(eventMessage -> {
            if (eventMessage.getCode() == 4) {
                switchFragment();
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

    /**
     * Static so EmotionMarkFragment can filter by the same date. It is set only in onResume, so it
     * is null until this fragment has resumed once.
     */
    public static String currentDate;

    @Override
    public void onResume() {
        super.onResume();

        String chineseDayOfWeek = WeatherIcons.getChineseWeekday(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        // Locale.US keeps the formatted digits independent of the device locale, so the date
        // string is the same on every device.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        String formattedDate = sdf.format(new Date());
        currentDate = chineseDayOfWeek + "/" + formattedDate;

        Realm.init(requireContext());
        // Taken on the first resume and kept until onDestroy closes it.
        if (realm == null || realm.isClosed()) realm = Realm.getDefaultInstance();

        // The list order must follow currentIndex numbering, because showFragment indexes into it
        // with currentIndex.
        fragments = createFragmentList();

        switchFragment();
    }

    public ArrayList<Fragment> fragments;
    public final WeatherFragment weatherFragment = new WeatherFragment();
    public final EmotionFragment emotionFragment = new EmotionFragment();
    public final WeatherMarkFragment weatherMarkFragment = new WeatherMarkFragment();
    public final EmotionMarkFragment emotionMarkFragment = new EmotionMarkFragment();
    // 0 weather, 1 weather mark, 2 emotion, 3 emotion mark
    public int currentIndex = 0;


    /**
     * Returns the newest DayMark of the given type dated currentDate, or null when none exists. It
     * needs realm open and currentDate already set.
     */
    public final DayMark queryDayMark(int type) {
        RealmQuery<DayMark> query = realm.where(DayMark.class);
        query.equalTo("markDate", currentDate);
        query.equalTo("markType", type);
        query.sort("mills", Sort.DESCENDING);
        return query.findFirst();
    }

    @OnClick({R.id.cl_calendar, R.id.cl_weather, R.id.cl_emotion})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.cl_calendar) {
            // Returns without starting anything if CalendarActivity is already the top activity.
            if (ActivityUtils.getTopActivity() instanceof CalendarActivity) {
                return;
            }

            Intent cintent = new Intent(requireContext(), CalendarActivity.class);
            startActivity(cintent);

        } else if (id == R.id.cl_weather) {
            // A type 0 mark decides between weatherFragment (index 0) and weatherMarkFragment
            // (index 1).
            DayMark weatherDayMark = queryDayMark(0);
            LogUtil.log("HomeFragmentLog", weatherDayMark == null ? "weatherDayMark == null" : "weatherDayMark != null");
            if (weatherDayMark == null) {
                LogUtil.log("HomeFragmentLog", "toggleFragment(weatherFragment);");
                // showFragment must run before currentIndex changes, because it hides the fragment
                // at the old index.
                showFragment(weatherFragment);
                currentIndex = 0;
            } else {
                LogUtil.log("HomeFragmentLog", "toggleFragment(weatherMarkFragment);");
                showFragment(weatherMarkFragment);
                currentIndex = 1;
            }
            updateTabBackground();
        } else if (id == R.id.cl_emotion) {
            DayMark emotionDayMark = queryDayMark(1);
            LogUtil.log("HomeFragmentLog", emotionDayMark == null ? "emotionDayMark == null" : "emotionDayMark != null");
            if (emotionDayMark == null) {
                LogUtil.log("HomeFragmentLog", "toggleFragment(emotionFragment);");
                showFragment(emotionFragment);
                currentIndex = 2;
            } else {
                LogUtil.log("HomeFragmentLog", " toggleFragment(emotionMarkFragment);");
                showFragment(emotionMarkFragment);
                currentIndex = 3;
            }
            updateTabBackground();
        }
    }


    /**
     * Indices 0 and 1 highlight the weather tab, 2 and 3 the emotion tab; any other value leaves
     * both backgrounds unchanged.
     */
    public final void updateTabBackground() {
        switch (currentIndex) {
            case 0:
            case 1:
                cl_weather.setBackgroundResource(R.drawable.weather_select_s);
                cl_emotion.setBackgroundResource(R.drawable.emotion_select_n);
                break;
            case 2:
            case 3:
                cl_weather.setBackgroundResource(R.drawable.weather_select_n);
                cl_emotion.setBackgroundResource(R.drawable.emotion_select_s);
                break;

        }
    }

    /**
     * Replaces the container content, keeping the tab group of currentIndex but correcting the
     * index from today's mark. For example, currentIndex 0 with a type 0 mark present shows
     * weatherMarkFragment and sets currentIndex to 1.
     */
    public final void switchFragment() {
        if (currentIndex == 0 || currentIndex == 1) {
            DayMark weatherDayMark = queryDayMark(0);
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            if (weatherDayMark == null) {
                fragmentTransaction.replace(R.id.fl_container, weatherFragment);
                currentIndex = 0;
            } else {
                fragmentTransaction.replace(R.id.fl_container, weatherMarkFragment);
                currentIndex = 1;
            }
            fragmentTransaction.commit();
        } else if (currentIndex == 2 || currentIndex == 3) {
            DayMark emotionDayMark = queryDayMark(1);
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            if (emotionDayMark == null) {
                fragmentTransaction.replace(R.id.fl_container, emotionFragment);
                currentIndex = 2;
            } else {
                fragmentTransaction.replace(R.id.fl_container, emotionMarkFragment);
                currentIndex = 3;
            }
            fragmentTransaction.commit();
        }
    }


    /**
     * Returns the same four instances on every call, in currentIndex order.
     */
    public ArrayList<Fragment> createFragmentList() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(weatherFragment);
        fragments.add(weatherMarkFragment);
        fragments.add(emotionFragment);
        fragments.add(emotionMarkFragment);
        return fragments;
    }


    /**
     * Hides the child at currentIndex, then shows fragment if it is already added or adds it to
     * fl_container otherwise; callers set currentIndex afterwards.
     */
    public final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            transaction.hide(fragments.get(currentIndex)).show(fragment);
        } else {
            transaction.hide(fragments.get(currentIndex)).add(R.id.fl_container, fragment);
        }
        transaction.commit();
    }

}
