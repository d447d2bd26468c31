/*
 * Binds the lunar calendar screen's views into the activity's fields and wires the back button's
 * click to the activity's onViewClicked. The constructor looks up each view by id and assigns it,
 * and unbind later clears those fields and the listener. unbind must be called at most once: the
 * second call throws.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LunarCalendarActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value is what marks the bindings as already
     * cleared.
     */
    public LunarCalendarActivity target;
    /**
     * Kept only so unbind can remove the click listener it set on the back view.
     */
    public View backView;

    @UiThread
    public LunarCalendarActivity_ViewBinding(final LunarCalendarActivity lunarCalendarActivity, View view) {
        this.target = lunarCalendarActivity;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class; the quoted text names the field in that error message.
        lunarCalendarActivity.iv_screen = Utils.findRequiredViewAsType(view, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        lunarCalendarActivity.tv_festival = Utils.findRequiredViewAsType(view, R.id.tv_festival, "field 'tv_festival'", TextView.class);
        lunarCalendarActivity.tv_lunar_time = Utils.findRequiredViewAsType(view, R.id.tv_lunar_time, "field 'tv_lunar_time'", TextView.class);
        lunarCalendarActivity.tv_lunar_day = Utils.findRequiredViewAsType(view, R.id.tv_lunar_day, "field 'tv_lunar_day'", TextView.class);
        lunarCalendarActivity.tv_yi = Utils.findRequiredViewAsType(view, R.id.tv_yi, "field 'tv_yi'", TextView.class);
        lunarCalendarActivity.tv_ji = Utils.findRequiredViewAsType(view, R.id.tv_ji, "field 'tv_ji'", TextView.class);
        lunarCalendarActivity.hsl_mark = Utils.findRequiredViewAsType(view, R.id.hsl_mark, "field 'hsl_mark'", HorizontalScrollView.class);
        lunarCalendarActivity.cl_weather_mark = Utils.findRequiredViewAsType(view, R.id.cl_weather_mark, "field 'cl_weather_mark'", ConstraintLayout.class);
        lunarCalendarActivity.iv_weather = Utils.findRequiredViewAsType(view, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
        lunarCalendarActivity.cl_emotion_mark = Utils.findRequiredViewAsType(view, R.id.cl_emotion_mark, "field 'cl_emotion_mark'", ConstraintLayout.class);
        lunarCalendarActivity.iv_emotion = Utils.findRequiredViewAsType(view, R.id.iv_emotion, "field 'iv_emotion'", ImageView.class);
        // The back view gets a click handler but no field in the activity, so it is stored here
        // rather than on the target.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        this.backView = findRequiredView;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // on back calls onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                lunarCalendarActivity.onViewClicked(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LunarCalendarActivity lunarCalendarActivity = this.target;
        if (lunarCalendarActivity != null) {
            // Target is nulled before the fields so a repeated unbind reaches the throw below
            // instead of clearing twice.
            this.target = null;
            lunarCalendarActivity.iv_screen = null;
            lunarCalendarActivity.tv_festival = null;
            lunarCalendarActivity.tv_lunar_time = null;
            lunarCalendarActivity.tv_lunar_day = null;
            lunarCalendarActivity.tv_yi = null;
            lunarCalendarActivity.tv_ji = null;
            lunarCalendarActivity.hsl_mark = null;
            lunarCalendarActivity.cl_weather_mark = null;
            lunarCalendarActivity.iv_weather = null;
            lunarCalendarActivity.cl_emotion_mark = null;
            lunarCalendarActivity.iv_emotion = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
