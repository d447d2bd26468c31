/*
 * Lets the user spin a fan of weather labels and confirm one. Each selection enlarges the chosen
 * label, shrinks the rest and updates the icon and confirm button through WeatherIcons. Tapping
 * the confirm button stores a preference flag that hides the tip image on later visits, and
 * returns the label as the result.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.wuyr.fanlayout.FanLayout;

import app.util2.WeatherIcons;

/**
 * Twin of EmotionSelectActivity for the twelve weather labels; the picked label goes back as the
 * "weather" extra.
 */
@SuppressLint("NonConstantResourceId")
public class WeatherSelectActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_emotion)
    public ImageView iv_emotion;
    @BindView(R.id.fan_layout)
    public FanLayout fan_layout;
    @BindView(R.id.iv_emotion_tip)
    public ImageView iv_emotion_tip;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;

    /**
     * Last label picked on the fan; it starts empty, so confirming before any selection returns an
     * empty string.
     */
    public String selectedWeather = "";

    @Override
    public int getLayout() {
        return R.layout.activity_weather_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Swipe-back is off here, so a drag from the left edge does not close the picker.
        setSwipeBackEnable(false);
        setStatusHeight(iv_screen);
        addScaleTouch(tv_mark);

        fan_layout.setScrollAvailabilityRatio(0.1f);
        fan_layout.setOnItemSelectedListener(new FanLayout.OnItemSelectedListener() {
            @Override
            public void onSelected(View par) {
                // Each fan item must be a ConstraintLayout whose first child is the label
                // TextView, or these casts throw.
                TextView nowSelectedItem = (TextView) ((ConstraintLayout) par).getChildAt(0);
                // Reselecting the same label returns early, so the sizes and icon are not redrawn.
                if (selectedWeather.equals(nowSelectedItem.getText().toString())) {
                    return;
                }
                selectedWeather = nowSelectedItem.getText().toString();
                // Every label the fan does not report as a bearing view is reset to 16 before the
                // chosen one is set to 22, so only one label is large at a time.
                for (int i = 0; i < fan_layout.getChildCount(); i++) {
                    View childAt = fan_layout.getChildAt(i);
                    if (!fan_layout.isBearingView(childAt) && childAt instanceof ConstraintLayout
                            && ((ConstraintLayout) childAt).getChildAt(0) instanceof TextView) {
                        ((TextView) ((ConstraintLayout) childAt).getChildAt(0)).setTextSize(16f);
                    }
                }
                nowSelectedItem.setTextSize(22f);
                WeatherIcons.setWeatherDisplay(selectedWeather, iv_emotion, tv_mark);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read on every resume, so the tip disappears as soon as the user has
        // confirmed once.
        if (PreferenceUtil.getBoolean("clicked_weather_mark_2", false)) {
            iv_emotion_tip.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_mark})
    public void onViewClicked(View view) {
        // isFastClick's clock is shared by all screens, so a tap within 500 ms of a tap anywhere
        // else is ignored.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_mark:
                PreferenceUtil.put("clicked_weather_mark_2", true);
                Intent intent = new Intent();
                intent.putExtra("weather", selectedWeather);
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }
}
