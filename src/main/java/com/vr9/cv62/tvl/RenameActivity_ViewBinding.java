/*
 * Butter Knife binding for RenameActivity: the constructor assigns the required iv_screen view and
 * routes back clicks through a debouncing listener to onViewClicked; unbind clears both and
 * refuses a second call. A missing ID throws during construction, so it must follow inflation.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds RenameActivity's spacer and the back click.
 */
public class RenameActivity_ViewBinding implements Unbinder {
    public RenameActivity target;
    public View backView;

    @UiThread
    public RenameActivity_ViewBinding(final RenameActivity target, View source) {
        this.target = target;
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Clicks before the main thread re-enables the listener are ignored, so rapid taps reach
        // onViewClicked once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RenameActivity target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first so a repeat call fails the check.
        this.target = null;
        target.iv_screen = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
