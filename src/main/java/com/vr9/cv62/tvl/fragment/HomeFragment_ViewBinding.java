/*
 * Binds HomeFragment's two tab containers as fields and sends clicks on them, and on the calendar
 * container, to onViewClicked through debouncing listeners. The calendar view gets a listener but
 * no field, so unbind clears two fields while removing three listeners.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View  weatherView;

  public View  emotionView;

  public View  calendarView;

  @UiThread
  public HomeFragment_ViewBinding( HomeFragment target, View source) {
    this.target = target;

    View view1;
    View view2;
    View view3;
    // Each tab view is fetched once and kept, so the listener set here can be removed in unbind.
    view2 = Utils.findRequiredView(source, R.id.cl_weather, "field 'cl_weather' and method 'onViewClicked'");
    target.cl_weather = Utils.castView(view2, R.id.cl_weather, "field 'cl_weather'", ConstraintLayout.class);
    weatherView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);
      }
    });
    view3 = Utils.findRequiredView(source, R.id.cl_emotion, "field 'cl_emotion' and method 'onViewClicked'");
    target.cl_emotion = Utils.castView(view3, R.id.cl_emotion, "field 'cl_emotion'", ConstraintLayout.class);
    emotionView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);
      }
    });
    // A missing cl_calendar still makes findRequiredView throw, since a click method is bound to
    // it even without a field.
    view1 = Utils.findRequiredView(source, R.id.cl_calendar, "method 'onViewClicked'");
    calendarView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_weather = null;
    target.cl_emotion = null;

    // Listeners are detached so the views stop routing clicks to the released target.
    weatherView.setOnClickListener(null);
    weatherView = null;
    emotionView.setOnClickListener(null);
    emotionView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
