/*
 * Inflates a layout of twelve image views and keeps each one spinning about its own centre
 * forever, at ten seconds per turn, with neighbouring views turning in opposite directions.
 * setImageViews then applies the same weather text to every view through WeatherIcons.
 */
package com.vr9.cv62.tvl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vr9.cv62.tvl.R;

import app.util2.WeatherIcons;

import java.util.ArrayList;

public class MarkBackGroundView extends ConstraintLayout {

    @SuppressLint("Recycle")
    public MarkBackGroundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_mark_bg, this);

        // Must follow the inflate call, since findViewById only finds inflated children; the list
        // must exist before setImageViews is called.
        imageViews = findImageViews(context);

        int i = 0;
        for (ImageView imageView : imageViews) {
            i++;
            RotateAnimation rotateAnimation1;
            // i is 1-based, so odd-numbered views run from 360 to 0 (counter-clockwise) and
            // even-numbered views run from 0 to 360 (clockwise).
            if (i % 2 == 0) {
                // RELATIVE_TO_SELF with 0.5 on both axes pivots on the view's own centre.
                rotateAnimation1 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation1 =new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
            }

            rotateAnimation1.setDuration(10*1000);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation1.setInterpolator(lin);
            // INFINITE with RESTART jumps back to the start angle each cycle, which looks seamless
            // because 0 and 360 degrees coincide.
            rotateAnimation1.setRepeatCount(Animation.INFINITE);
            rotateAnimation1.setRepeatMode(Animation.RESTART);
            imageView.startAnimation(rotateAnimation1);

        }
    }

    public ArrayList<ImageView> imageViews;

    /**
     * The list order follows the ids, which fixes which views get each rotation direction in the
     * constructor.
     */
    public final ArrayList<ImageView> findImageViews(Context context) {
        ArrayList<ImageView> imageViews = new ArrayList<>();
        imageViews.add(findViewById(R.id.iv_1));
        imageViews.add(findViewById(R.id.iv_2));
        imageViews.add(findViewById(R.id.iv_3));
        imageViews.add(findViewById(R.id.iv_4));
        imageViews.add(findViewById(R.id.iv_5));
        imageViews.add(findViewById(R.id.iv_6));
        imageViews.add(findViewById(R.id.iv_7));
        imageViews.add(findViewById(R.id.iv_8));
        imageViews.add(findViewById(R.id.iv_9));
        imageViews.add(findViewById(R.id.iv_10));
        imageViews.add(findViewById(R.id.iv_11));
        imageViews.add(findViewById(R.id.iv_12));
        return imageViews;
    }

    public void setImageViews(String weatherText) {
        for (ImageView imageView : imageViews) {
            // Each view gets the same call with null as the last argument, so all twelve show one
            // display.
            WeatherIcons.setWeatherDisplay(weatherText,imageView,null);
        }
    }
}
