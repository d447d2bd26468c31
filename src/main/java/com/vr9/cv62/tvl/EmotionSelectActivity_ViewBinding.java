/*
 * Connects EmotionSelectActivity's annotated fields to views found in a source view and routes
 * clicks on the mark text and the back button to its onViewClicked. The constructor does every
 * lookup and attaches both listeners. unbind reverses that work once; calling it a second time
 * throws.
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

public class EmotionSelectActivity_ViewBinding implements Unbinder {
  public EmotionSelectActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners; ivBackView serves the
   * same purpose.
   */
  public View tvMarkView;

  public View ivBackView;

  @UiThread
  public EmotionSelectActivity_ViewBinding(final EmotionSelectActivity target, View source) {
    this.target = target;

    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.iv_emotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'iv_emotion'", ImageView.class);
    target.fan_layout = Utils.findRequiredViewAsType(source, R.id.fan_layout, "field 'fan_layout'", FanLayout.class);
    target.iv_emotion_tip = Utils.findRequiredViewAsType(source, R.id.iv_emotion_tip, "field 'iv_emotion_tip'", ImageView.class);
    // The mark view is looked up once and used as both the field and the click target. A missing
    // or wrongly typed view makes the lookup throw, and the quoted text names the field in the
    // message.
    View view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tv_mark' and method 'onViewClicked'");
    target.tv_mark = Utils.castView(view, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    tvMarkView = view;
    // The debouncing listener drops rapid repeat clicks on top of the isFastClick check in the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    EmotionSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind fail at the null check above.
    this.target = null;

    // Dropping the view references and listeners stops the activity and this binding from holding
    // on to the view tree after unbinding.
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
