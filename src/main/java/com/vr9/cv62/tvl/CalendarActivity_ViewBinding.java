/*
 * Connects CalendarActivity's views and click handlers after its layout is inflated, and undoes
 * both in unbind. The constructor looks up three required views into the activity's fields and
 * gives six clickable views a debouncing listener, all routing to onViewClicked, which branches on
 * the view id. The clicked views are kept in fields so unbind can detach their listeners. unbind
 * may run once; a second call finds target cleared and throws.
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

import com.haibin.calendarview.CalendarView;

public class CalendarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released.
   */
  public CalendarActivity target;

  public View viewBack;

  public View viewLastMonth;

  public View viewNextMonth;

  public View viewStatutoryHolidays;

  public View viewTwentyFourSolarTerms;

  public View viewYellowCalendarTheDay;

  @UiThread
  public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the description
    // string names the field in that error.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // All six listeners call the same method; DebouncingOnClickListener drops rapid repeat clicks
    // before onViewClicked's own isFastClick check.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_month, "method 'onViewClicked'");
    viewLastMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "method 'onViewClicked'");
    viewNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_statutory_holidays, "method 'onViewClicked'");
    viewStatutoryHolidays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_twenty_four_solar_terms, "method 'onViewClicked'");
    viewTwentyFourSolarTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_yellow_calendar_the_day, "method 'onViewClicked'");
    viewYellowCalendarTheDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first, so any later call hits the null check and
    // throws.
    CalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.calendarView = null;
    target.tv_title = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity through these callbacks.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLastMonth.setOnClickListener(null);
    viewLastMonth = null;
    viewNextMonth.setOnClickListener(null);
    viewNextMonth = null;
    viewStatutoryHolidays.setOnClickListener(null);
    viewStatutoryHolidays = null;
    viewTwentyFourSolarTerms.setOnClickListener(null);
    viewTwentyFourSolarTerms = null;
    viewYellowCalendarTheDay.setOnClickListener(null);
    viewYellowCalendarTheDay = null;
  }
}
