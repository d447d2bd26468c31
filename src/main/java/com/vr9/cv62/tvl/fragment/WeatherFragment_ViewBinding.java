/*
 * Wires WeatherFragment's annotated fields to views in its inflated layout and routes taps on the
 * mark label to onViewClicked. The constructor looks up each view and throws if an id is missing
 * or the view has the wrong type. unbind reverses this once, nulling the fields and detaching the
 * click listener.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.wuyr.fanlayout.FanLayout;

public class WeatherFragment_ViewBinding implements Unbinder {
    public WeatherFragment target;

    /**
     * Kept so unbind can still reach the label and remove its click listener after the fragment's
     * fields are cleared.
     */
    public View tvMarkView;

    @UiThread
    public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
        this.target = target;

        View view;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.fan_layout = Utils.findRequiredViewAsType(source, R.id.fan_layout, "field 'fan_layout'", FanLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tv_mark' and method 'onViewClicked'");
        target.tv_mark = Utils.castView(view, R.id.tv_mark, "field 'tv_mark'", TextView.class);
        tvMarkView = view;
        // DebouncingOnClickListener suppresses taps that arrive in quick succession before
        // forwarding one to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iv_weather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
        target.iv_weather_tip = Utils.findRequiredViewAsType(source, R.id.iv_weather_tip, "field 'iv_weather_tip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherFragment target = this.target;
        // A second call finds target already null and throws, so bindings are cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_screen = null;
        target.fan_layout = null;
        target.tv_mark = null;
        target.iv_weather = null;
        target.iv_weather_tip = null;
        tvMarkView.setOnClickListener(null);
        tvMarkView = null;
    }
}
