/*
 * Butter Knife binding: the constructor finds ContactUsActivity's required views in source,
 * assigns them to its fields and routes the back button to onViewClicked; unbind clears all of it.
 * findRequiredView throws when an ID is missing, so the layout must already be inflated into
 * source.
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

/**
 * Binds ContactUsActivity's views and the back click.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
    public ContactUsActivity target;
    public View backView;

    @UiThread
    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;
        target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // The debouncing listener ignores further clicks until a task posted to the main thread
        // re-enables it, so a double tap runs onViewClicked once.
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
        ContactUsActivity target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_copyright = null;
        target.iv_screen = null;
        // Dropping the listener releases its hold on target, so the view no longer references the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
