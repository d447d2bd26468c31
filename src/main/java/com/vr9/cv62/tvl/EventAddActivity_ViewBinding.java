/*
 * Binds EventAddActivity's four view fields from a source view and routes clicks on the time text,
 * the save text and the back button to its onViewClicked. All of this is set up in the
 * constructor. unbind nulls the fields, removes the three listeners, and can run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EventAddActivity_ViewBinding implements Unbinder {
  public EventAddActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  public View timeView;

  public View saveView;

  public View backView;

  @UiThread
  public EventAddActivity_ViewBinding(final EventAddActivity target, View source) {
    this.target = target;

    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.et_event_name = Utils.findRequiredViewAsType(source, R.id.et_event_name, "field 'et_event_name'", EditText.class);
    // The time view is fetched once and reused as both field and click target. The lookup throws
    // if the id is absent or the view is not a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_event_time, "field 'tv_event_time' and method 'onViewClicked'");
    target.tv_event_time = Utils.castView(view, R.id.tv_event_time, "field 'tv_event_time'", TextView.class);
    timeView = view;
    // The debouncing listener drops rapid repeat clicks on top of the activity's own isFastClick
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_save, "field 'tv_event_save' and method 'onViewClicked'");
    target.tv_event_save = Utils.castView(view, R.id.tv_event_save, "field 'tv_event_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    EventAddActivity target = this.target;
    // A null target means unbind already ran, and this check reports that as an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.et_event_name = null;
    target.tv_event_time = null;
    target.tv_event_save = null;

    timeView.setOnClickListener(null);
    timeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
