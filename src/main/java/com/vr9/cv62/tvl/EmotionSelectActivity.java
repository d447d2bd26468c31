/*
 * Lets the user pick an emotion by scrolling a fan-shaped layout and returns the choice to the
 * calling screen. The fan layout's selection callback records the selected label, enlarges it
 * while shrinking the others, and previews the matching icon and mark text. Tapping the mark puts
 * the label into the result intent and finishes. The same tap stores a flag that keeps the tip
 * image hidden on every later resume.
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

import app.util2.LogUtil;
import app.util2.WeatherIcons;

@SuppressLint("NonConstantResourceId")
public class EmotionSelectActivity extends BaseActivity {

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
     * Text of the current selection. It stays empty until the first selection, so confirming
     * before any selection returns an empty string.
     */
    public String selectedEmotion = "";

    @Override
    public int getLayout() {
        return R.layout.activity_emotion_select;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setSwipeBackEnable(false);  //设置是否可滑动关闭
        setStatusHeight(iv_screen);
        addScaleTouch(tv_mark);

        //设置接触屏幕多少才能滑动
        fan_layout.setScrollAvailabilityRatio(0.1f);
        fan_layout.setOnItemSelectedListener(new FanLayout.OnItemSelectedListener() {
            @Override
            public void onSelected(View par) {
                // Each fan item must be a ConstraintLayout whose first child is the TextView
                // label; any other structure makes these casts throw.
                ConstraintLayout view = (ConstraintLayout) par;
                // Selecting the same label again returns early, so sizes and the icon are
                // refreshed only when the text changes.
                TextView nowSelectedItem = (TextView) view.getChildAt(0);
                //选择相同value直接跳过
                if (selectedEmotion.equals(nowSelectedItem.getText().toString())) {
                    return;
                }

                selectedEmotion = nowSelectedItem.getText().toString();
                LogUtil.log("EmotionSelectActivityTAG", "nowSelectedItem: " + nowSelectedItem.getText().toString());

                // Every non-bearing item's label is reset to 16sp before the new one is set to
                // 22sp, so only one label looks enlarged. Bearing views are skipped, and so are
                // children that are not a ConstraintLayout with a TextView first.
                for (int i = 0; i < fan_layout.getChildCount(); i++) {
                    View childAt = fan_layout.getChildAt(i);
                    if (!fan_layout.isBearingView(childAt)) {
                        if (childAt instanceof ConstraintLayout) {
                            ConstraintLayout item = (ConstraintLayout) childAt;
                            View childAt1 = item.getChildAt(0);
                            if (childAt1 instanceof TextView) {
                                TextView text = (TextView) childAt1;
                                text.setTextSize(16f);
                                LogUtil.log("nowSelectedItem", "onItemClick: ");
                            }
                        }
                    }
                }


                //选中项直接变大
                nowSelectedItem.setTextSize(22f);

                WeatherIcons.setWeatherDisplay(selectedEmotion, iv_emotion, tv_mark);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is checked on each resume, not only at creation, so the tip disappears as soon
        // as the mark has been tapped once.
        if (PreferenceUtil.getBoolean("clicked_emotion_mark_2", false)){
            iv_emotion_tip.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_mark})
    public void onViewClicked(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Stores the flag checked in onResume, then returns the label under the key emotion
            // with RESULT_OK.
            case R.id.tv_mark:
                PreferenceUtil.put("clicked_emotion_mark_2", true);
                Intent intent = new Intent();
                intent.putExtra("emotion", selectedEmotion);
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }

}
