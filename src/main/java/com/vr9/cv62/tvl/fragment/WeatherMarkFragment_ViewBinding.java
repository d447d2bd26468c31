/*
 * Assigns WeatherMarkFragment's five view fields from its layout and clears them on unbind; it
 * attaches no listeners.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.MarkBackGroundView;

public class WeatherMarkFragment_ViewBinding implements Unbinder {
    public WeatherMarkFragment target;

    @UiThread
    public WeatherMarkFragment_ViewBinding(WeatherMarkFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or the view is not of the given
        // class, so a layout mismatch shows up at bind time.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.iv_weather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
        target.markBackGroundView = Utils.findRequiredViewAsType(source, R.id.markBackGroundView, "field 'markBackGroundView'", MarkBackGroundView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherMarkFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing the fields stops the fragment from holding views after they are unbound.
        target.iv_screen = null;
        target.tv_date = null;
        target.tv_state = null;
        target.iv_weather = null;
        target.markBackGroundView = null;
    }
}
