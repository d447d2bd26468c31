/*
 * Shows a fan-shaped picker of weather items and mirrors the chosen one in an icon and label. The
 * fan layout's selection callback stores the picked item's title in selectedItem. It then enlarges
 * that title, shrinks the others, and passes the title to WeatherIcons to draw the icon and label.
 * Tapping the label saves a preference flag and opens MarkActivity with the current selection.
 * onResume reads that flag to hide the hint image.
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
public class WeatherFragment extends BaseFragment {
    @BindView(R.id.fan_layout)
    public FanLayout fan_layout;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_mark)
    public TextView tv_mark;
    @BindView(R.id.iv_weather)
    public ImageView iv_weather;
    @BindView(R.id.iv_weather_tip)
    public ImageView iv_weather_tip;
    /**
     * Title of the last selected item; because it starts empty, the first real selection is never
     * skipped as a repeat.
     */
    public String selectedItem = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weather;
    }

    @Override
    public void finishCreateView(Bundle state) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_mark);

        fan_layout.setScrollAvailabilityRatio(0.1f);
        fan_layout.setOnItemSelectedListener(new FanLayout.OnItemSelectedListener() {
            @Override
            public void onSelected(View selectedView) {
                // Each fan item must be a ConstraintLayout whose first child is a TextView, or
                // these casts throw.
                TextView title = (TextView) ((ConstraintLayout) selectedView).getChildAt(0);
                // Selecting the item that is already current does nothing, so the log, resizing
                // and icon refresh run only on a change.
                if (selectedItem.equals(title.getText().toString())) {
                    return;
                }
                selectedItem = title.getText().toString();
                LogUtil.log("WeatherFragmentTAG", "nowSelectedItem: " + title.getText().toString());
                // Every item's title goes back to 16sp before the chosen one grows to 22sp, so
                // only one title stays large; bearing views are skipped.
                for (int i = 0; i < fan_layout.getChildCount(); i++) {
                    View child = fan_layout.getChildAt(i);
                    if (!fan_layout.isBearingView(child) && child instanceof ConstraintLayout) {
                        View titleChild = ((ConstraintLayout) child).getChildAt(0);
                        if (titleChild instanceof TextView) {
                            ((TextView) titleChild).setTextSize(16);
                            LogUtil.log("nowSelectedItem", "onItemClick: ");
                        }
                    }
                }
                title.setTextSize(22);
                WeatherIcons.setWeatherDisplay(selectedItem, iv_weather, tv_mark);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the mark label has been tapped, the hint stays hidden on every later resume.
        if (PreferenceUtil.getBoolean("clicked_weather_mark", false)) {
            iv_weather_tip.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.tv_mark)
    public void onViewClicked(View view) {
        // Taps that isFastClick rejects are ignored before the flag is saved or an activity is
        // started.
        if (BaseFragment.isFastClick()) return;
        if (view.getId() == R.id.tv_mark) {
            PreferenceUtil.put("clicked_weather_mark", true);
            Intent intent = new Intent(requireActivity(), MarkActivity.class);
            intent.putExtra("nowSelectedItem", selectedItem);
            requireActivity().startActivity(intent);
        }
    }
}
