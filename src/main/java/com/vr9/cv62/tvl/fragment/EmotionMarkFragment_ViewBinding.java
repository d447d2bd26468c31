/*
 * Assigns EmotionMarkFragment's five view fields from the inflated layout, with no click handling,
 * and unbind nulls them again.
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

public class EmotionMarkFragment_ViewBinding implements Unbinder {
  public EmotionMarkFragment target;

  /**
   * Runs on the UI thread, as annotated, after the layout has been inflated into source.
   */
  @UiThread
  public EmotionMarkFragment_ViewBinding( EmotionMarkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so the layout
    // must contain all five ids.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.iv_emotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'iv_emotion'", ImageView.class);
    target.markBackGroundView = Utils.findRequiredViewAsType(source, R.id.markBackGroundView, "field 'markBackGroundView'", MarkBackGroundView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionMarkFragment target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.tv_date = null;
    target.tv_state = null;
    target.iv_emotion = null;
    target.markBackGroundView = null;
  }
}
