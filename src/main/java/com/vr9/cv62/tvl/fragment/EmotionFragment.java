/*
 * Lets the user pick an emotion from a fan-shaped scroller and open the marking screen with it.
 * Each change of selection enlarges the chosen label, shrinks the others and updates the emotion
 * image and mark text through WeatherIcons. The chosen label text is kept in selectedItem and
 * passed to MarkActivity when the mark button is tapped.
 */
package com.vr9.cv62.tvl.fragment;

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
import com.vr9.cv62.tvl.MarkActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.wuyr.fanlayout.FanLayout;

import app.util2.WeatherIcons;
import app.util2.LogUtil;

@SuppressLint("NonConstantResourceId")
public class EmotionFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.fan_layout)
    public FanLayout fan_layout;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;
    @BindView(R.id.iv_emotion)
    public ImageView iv_emotion;
    @BindView(R.id.iv_emotion_tip)
    public ImageView iv_emotion_tip;

    /**
     * Text of the label currently selected in the fan; it stays empty until the fan reports a
     * selection.
     */
    private String selectedItem = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emotion;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_mark);
        fan_layout.setScrollAvailabilityRatio(0.1f);
        fan_layout.setOnItemSelectedListener(new FanLayout.OnItemSelectedListener() {
            @Override
            public void onSelected(View view) {
                // Each fan item must be a ConstraintLayout whose first child is its TextView
                // label; any other structure throws ClassCastException here.
                ConstraintLayout cl = (ConstraintLayout) view;
                TextView childViewWithTag = (TextView) cl.getChildAt(0);

                // A repeat report for the label already selected returns early, so the resizing
                // and icon update run only when the label changes.
                if (selectedItem.equals(childViewWithTag.getText().toString())) {
                    return;
                }

                selectedItem = childViewWithTag.getText().toString();

                LogUtil.log("EmotionFragmentTAG", "nowSelectedItem: " + childViewWithTag.getText().toString());

                // Resets every non-bearing child's label to 16sp before the chosen label is set to
                // 22sp. Children that are not a ConstraintLayout wrapping a TextView are skipped.
                for (int i = 0; i < fan_layout.getChildCount(); i++) {
                    View child = fan_layout.getChildAt(i);
                    if (!fan_layout.isBearingView(child)) {
                        if (child instanceof ConstraintLayout) {
                            View innerChild = ((ConstraintLayout) child).getChildAt(0);
                            if (innerChild instanceof TextView) {
                                ((TextView) innerChild).setTextSize(16);
                                LogUtil.log("nowSelectedItem", "onItemClick: ");
                            }
                        }
                    }
                }

                childViewWithTag.setTextSize(22);

                WeatherIcons.setWeatherDisplay(selectedItem, iv_emotion, tv_mark);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the flag written in onViewClicked, so after the first tap on the mark button the
        // hint is hidden on each resume. INVISIBLE keeps its layout space.
        boolean isClicked = PreferenceUtil.getBoolean("clicked_emotion_mark", false);
        if (isClicked) {
            iv_emotion_tip.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.tv_mark})
    public void onViewClicked(View view) {
        if (isFastClick()) return;
        int id = view.getId();
        if (id == R.id.tv_mark) {
            // The flag is saved before launching, so returning to this fragment hides the hint in
            // onResume.
            PreferenceUtil.put("clicked_emotion_mark", true);
            Intent intent = new Intent(requireActivity(), MarkActivity.class);
            intent.putExtra("nowSelectedItem", selectedItem);
            requireActivity().startActivity(intent);
        }
    }
}
