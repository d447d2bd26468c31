/*
 * Builds a text list of this year's statutory holidays. It walks every date from the first day of
 * the year to the last, asks CalendarDay for the day's festival, lunar festival and solar term,
 * and keeps the names found in HOLIDAYS.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.TextView;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.calendar.model.CalendarDay;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 法定节假日: this year's statutory holidays, one line each, found day by day among the festivals
 * and solar terms that LunarCalendar gives.
 */
public class StatutoryHolidaysActivity extends BaseActivity {
    /**
     * A name is kept only on exact equality with an entry here, so these must match CalendarDay's
     * spelling.
     */
    public static final List<String> HOLIDAYS = Arrays.asList("元旦节", "春节", "清明节", "劳动节", "端午节", "中秋节", "国庆节");

    @Override
    public int getLayout() {
        return R.layout.activity_day_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(findViewById(R.id.iv_screen));
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        StringBuilder text = new StringBuilder(year + "年法定节假日");
        calendar.set(year, Calendar.JANUARY, 1);
        // The loop ends when adding a day rolls into the next year, so it runs 365 or 366 times.
        while (calendar.get(Calendar.YEAR) == year) {
            CalendarDay day = new CalendarDay(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            // A day whose festival and lunar festival both match adds two lines; null names never
            // match.
            for (String name : new String[]{day.getFestival(), day.getLunarFestival(), day.getSolarTerm()}) {
                if (HOLIDAYS.contains(name)) text.append("\n").append(day.getMonth()).append("月").append(day.getDay()).append("日 ").append(name);
            }
            calendar.add(Calendar.DATE, 1);
        }
        ((TextView) findViewById(R.id.tv_day_list)).setText(text);
    }
}
