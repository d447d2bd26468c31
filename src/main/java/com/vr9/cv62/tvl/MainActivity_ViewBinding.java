/*
 * Butter Knife binding for MainActivity's bottom tabs. The constructor looks up the marker view,
 * four radio buttons and the update badge, then gives each of the four tab areas a debouncing
 * listener that calls onViewClicked. unbind clears the fields and all four listeners, and throws
 * if called again. The radio buttons get no listener here, so tab taps reach onViewClicked only
 * through the area views.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MainActivity's tab views. The four tab areas send their clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;
    public View homeView;
    public View twoView;
    public View threeView;
    public View settingView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        // viewTag is taken as a plain View, so it gets no type check, unlike the typed lookups
        // below.
        target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
        target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
        target.rbt_main_two = Utils.findRequiredViewAsType(source, R.id.rbt_main_two, "field 'rbt_main_two'", RadioButton.class);
        target.rbt_main_three = Utils.findRequiredViewAsType(source, R.id.rbt_main_three, "field 'rbt_main_three'", RadioButton.class);
        target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        // onViewClicked receives the tapped area view itself, whose ID is one of the four looked
        // up here.
        homeView = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
        // Clicks that arrive before the main thread re-enables the debouncing listener are
        // dropped, so a double tap is handled once.
        homeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        twoView = Utils.findRequiredView(source, R.id.rl_main_two, "method 'onViewClicked'");
        twoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        threeView = Utils.findRequiredView(source, R.id.rl_main_three, "method 'onViewClicked'");
        threeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        settingView = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
        settingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes the check above fail on any later call.
        this.target = null;
        target.viewTag = null;
        target.rbt_main_home = null;
        target.rbt_main_two = null;
        target.rbt_main_three = null;
        target.rbt_main_setting = null;
        target.iv_new_update = null;
        // Listeners are cleared view by view; each one holds target, so skipping any would keep
        // the activity reachable from that view.
        homeView.setOnClickListener(null);
        homeView = null;
        twoView.setOnClickListener(null);
        twoView = null;
        threeView.setOnClickListener(null);
        threeView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
