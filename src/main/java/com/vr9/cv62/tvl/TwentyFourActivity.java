/*
 * Builds a plain-text list of this year's solar terms and shows it in one text view, after sizing
 * the status-bar spacer.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.widget.TextView;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.util2.LunarCalendar;

import java.util.Calendar;

/**
 * 二十四节气: this year's 24 solar terms with their dates, two in each month, from LunarCalendar.
 */
public class TwentyFourActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_day_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(findViewById(R.id.iv_screen));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        LunarCalendar lunarCalendar = new LunarCalendar();
        StringBuilder text = new StringBuilder(year + "年二十四节气");
        for (int term = 0; term < LunarCalendar.solarTerms.length; term++) {
            // Terms come in pairs per month, so term / 2 + 1 is the month: terms 0 and 1 give 1,
            // term 5 gives 3, term 23 gives 12; getSolarTermDay supplies the day.
            text.append("\n").append(term / 2 + 1).append("月").append(lunarCalendar.getSolarTermDay(year, term)).append("日 ").append(LunarCalendar.solarTerms[term]);
        }
        ((TextView) findViewById(R.id.tv_day_list)).setText(text);
    }
}
