/*
 * Wires WeatherSelectActivity's fields to views found under the given layout root, and routes taps
 * on the confirm label and the back button to onViewClicked. unbind reverses every step: it clears
 * the fields, removes both listeners and drops the target, so one binding serves one activity
 * instance.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wuyr.fanlayout.FanLayout;

public class WeatherSelectActivity_ViewBinding implements Unbinder {
  public WeatherSelectActivity target;

  public View tvMarkView;

  public View ivBackView;

  @UiThread
  public WeatherSelectActivity_ViewBinding(final WeatherSelectActivity target, View source) {
    this.target = target;

    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.iv_emotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'iv_emotion'", ImageView.class);
    target.fan_layout = Utils.findRequiredViewAsType(source, R.id.fan_layout, "field 'fan_layout'", FanLayout.class);
    target.iv_emotion_tip = Utils.findRequiredViewAsType(source, R.id.iv_emotion_tip, "field 'iv_emotion_tip'", ImageView.class);
    // tv_mark is looked up once and used both as a field and as a click target; the description
    // string becomes the error text if the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tv_mark' and method 'onViewClicked'");
    target.tv_mark = Utils.castView(view, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    tvMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field on the activity; its view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherSelectActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_emotion = null;
    target.fan_layout = null;
    target.iv_emotion_tip = null;
    target.tv_mark = null;

    tvMarkView.setOnClickListener(null);
    tvMarkView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
