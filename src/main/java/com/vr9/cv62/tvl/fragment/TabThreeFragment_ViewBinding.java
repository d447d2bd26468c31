/*
 * Connects TabThreeFragment's fields to the views in its layout and routes taps on the add icon to
 * onViewClicked. unbind reverses the setup: it clears each field it set and detaches the click
 * listener. It may run only once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.view.CircularProgressView;

public class TabThreeFragment_ViewBinding implements Unbinder {
  public TabThreeFragment target;

  public View ivAddView;

  @UiThread
  public TabThreeFragment_ViewBinding(final TabThreeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id in source and casts it to the field's type; a missing view fails
    // with the quoted field name in the message.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.cpv_circle_progress = Utils.findRequiredViewAsType(source, R.id.cpv_circle_progress, "field 'cpv_circle_progress'", CircularProgressView.class);
    // The add icon is looked up once, and that view both fills the field and carries the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    // Debouncing drops a second tap that arrives right after the first, on top of the fragment's
    // own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv_event = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'rv_event'", RecyclerView.class);
    target.tv_event_time = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tv_event_time'", TextView.class);
    target.tv_event_title = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tv_event_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabThreeFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.cpv_circle_progress = null;
    target.iv_add = null;
    target.rv_event = null;
    target.tv_event_time = null;
    target.tv_event_title = null;

    // Detaching the listener stops taps from reaching a fragment whose views are gone.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
