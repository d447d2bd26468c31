/*
 * Connects a MemoAddActivity to its inflated layout: each required view is looked up and cast into
 * the activity's public fields, and eight clickable views are given debouncing listeners that
 * forward to onViewClicked. The clickable views are also kept in fields here so unbind can detach
 * their listeners and drop every reference, after which the binding cannot be used again.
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

public class MemoAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public MemoAddActivity target;

  /**
   * These fields hold the views that received click listeners; iv_back and the two entry icons are
   * kept only here, since the activity has no fields for them.
   */
  public View viewWeatherEntry;

  public View viewWeather;

  public View viewMemoDate;

  public View viewMemoTime;

  public View viewBack;

  public View viewEmotion;

  public View viewEmotionEntry;

  public View viewMemoSave;

  @UiThread
  public MemoAddActivity_ViewBinding(final MemoAddActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception that names the field or method when the id is
    // missing from the layout, so a mismatch between layout and activity shows up at bind time.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_memo_date, "field 'tv_memo_date' and method 'onViewClicked'");
    target.tv_memo_date = Utils.castView(view, R.id.tv_memo_date, "field 'tv_memo_date'", TextView.class);
    viewMemoDate = view;
    // Each listener forwards the clicked view itself, so onViewClicked switches on its id; the
    // debouncing base class drops further clicks on any bound view until the main thread has
    // processed the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_memo_time, "field 'tv_memo_time' and method 'onViewClicked'");
    target.tv_memo_time = Utils.castView(view, R.id.tv_memo_time, "field 'tv_memo_time'", TextView.class);
    viewMemoTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_weather_state = Utils.findRequiredViewAsType(source, R.id.iv_weather_state, "field 'iv_weather_state'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_weather, "field 'tv_weather' and method 'onViewClicked'");
    target.tv_weather = Utils.castView(view, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    viewWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emotion, "field 'tv_emotion' and method 'onViewClicked'");
    target.tv_emotion = Utils.castView(view, R.id.tv_emotion, "field 'tv_emotion'", TextView.class);
    viewEmotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_memo_content = Utils.findRequiredViewAsType(source, R.id.et_memo_content, "field 'et_memo_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_memo_save, "field 'tv_memo_save' and method 'onViewClicked'");
    target.tv_memo_save = Utils.castView(view, R.id.tv_memo_save, "field 'tv_memo_save'", TextView.class);
    viewMemoSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and entry icons are looked up only for their click handlers and are not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weather_entry, "method 'onViewClicked'");
    viewWeatherEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emotion_entry, "method 'onViewClicked'");
    viewEmotionEntry = view;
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
    MemoAddActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above fail for every later call.
    this.target = null;

    target.iv_screen = null;
    target.tv_memo_date = null;
    target.tv_memo_time = null;
    target.iv_weather_state = null;
    target.tv_weather = null;
    target.tv_emotion = null;
    target.et_memo_content = null;
    target.tv_memo_save = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    viewMemoDate.setOnClickListener(null);
    viewMemoDate = null;
    viewMemoTime.setOnClickListener(null);
    viewMemoTime = null;
    viewWeather.setOnClickListener(null);
    viewWeather = null;
    viewEmotion.setOnClickListener(null);
    viewEmotion = null;
    viewMemoSave.setOnClickListener(null);
    viewMemoSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWeatherEntry.setOnClickListener(null);
    viewWeatherEntry = null;
    viewEmotionEntry.setOnClickListener(null);
    viewEmotionEntry = null;
  }
}
