/*
 * Binds the mark screen's views into MarkActivity's fields and routes clicks on save and back to
 * its onViewClicked, which tells them apart by view id. unbind clears the fields and detaches both
 * listeners, and it throws if called a second time.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarkActivity_ViewBinding implements Unbinder {
    public MarkActivity target;
    public View backView;
    public View saveView;

    @UiThread
    public MarkActivity_ViewBinding(final MarkActivity markActivity, View view) {
        this.target = markActivity;
        markActivity.iv_screen = Utils.findRequiredViewAsType(view, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        markActivity.iv_weather = Utils.findRequiredViewAsType(view, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
        // The save view is both a field and a click target, so it is looked up once as a View and
        // then cast, and the same instance gets the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        markActivity.tv_save = (TextView) Utils.castView(findRequiredView, R.id.tv_save, "field 'tv_save'", TextView.class);
        // Both clickable views are kept so unbind can remove their listeners.
        this.saveView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                markActivity.onViewClicked(view);
            }
        });
        markActivity.cl_root = Utils.findRequiredViewAsType(view, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
        markActivity.cl_mid = Utils.findRequiredViewAsType(view, R.id.cl_mid, "field 'cl_mid'", ConstraintLayout.class);
        // Back has no field in the activity; it is bound only for its click handler.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        this.backView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                markActivity.onViewClicked(view);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MarkActivity markActivity = this.target;
        if (markActivity != null) {
            // Target is nulled first so a repeated unbind reaches the throw instead of clearing
            // again.
            this.target = null;
            markActivity.iv_screen = null;
            markActivity.iv_weather = null;
            markActivity.tv_save = null;
            markActivity.cl_root = null;
            markActivity.cl_mid = null;
            // Detaching the listeners drops the anonymous listeners that hold the activity.
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
