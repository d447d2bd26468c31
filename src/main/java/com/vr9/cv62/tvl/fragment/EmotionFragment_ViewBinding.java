/*
 * Fills EmotionFragment's view fields from the inflated layout and routes taps on tv_mark to
 * onViewClicked through ButterKnife's debouncing listener. unbind reverses this: it nulls every
 * bound field and detaches the click listener.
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

public class EmotionFragment_ViewBinding implements Unbinder {
  public EmotionFragment target;

  public View  markClickView;

  @UiThread
  public EmotionFragment_ViewBinding( EmotionFragment target, View source) {
    this.target = target;

    View view1;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.fan_layout = Utils.findRequiredViewAsType(source, R.id.fan_layout, "field 'fan_layout'", FanLayout.class);
    // tv_mark is looked up once as a plain View. The same reference becomes the typed field and
    // markClickView, which unbind uses to remove the listener.
    view1 = Utils.findRequiredView(source, R.id.tv_mark, "field 'tv_mark' and method 'onViewClicked'");
    target.tv_mark = Utils.castView(view1, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    markClickView = view1;
    // ButterKnife's debouncing listener drops rapid repeat clicks before onViewClicked runs its
    // own isFastClick check.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);
      }
    });
    target.iv_emotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'iv_emotion'", ImageView.class);
    target.iv_emotion_tip = Utils.findRequiredViewAsType(source, R.id.iv_emotion_tip, "field 'iv_emotion_tip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.fan_layout = null;
    target.tv_mark = null;
    target.iv_emotion = null;
    target.iv_emotion_tip = null;

    markClickView.setOnClickListener(null);
    markClickView = null;
  }
}
