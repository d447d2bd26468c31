/*
 * Connects FragmentC8's screen spacer and three function panels to views under the inflated root.
 * Taps on any panel go to the same onViewClicked, which must tell the panels apart by view id.
 * unbind undoes this in full, clearing fields and listeners so that the binding keeps no views.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds FragmentC8's views. Each panel is both a field and a click target for onViewClicked.
 */
public class FragmentC8_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses it as its already-cleared check.
     */
    public FragmentC8 target;
    /**
     * Kept so unbind can remove the listeners; these are the same objects as the panel fields.
     */
    public View functionOneView;
    public View functionTwoView;
    public View functionThreeView;

    @UiThread
    public FragmentC8_ViewBinding(final FragmentC8 target, View source) {
        this.target = target;
        // A required lookup throws when an id is missing, with the quoted description in the
        // message, so a layout without these ids fails here rather than later.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // findRequiredView followed by castView fetches each view once for both its field and its
        // listener; the cast checks that it is a ConstraintLayout.
        functionOneView = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
        target.cl_function_one = Utils.castView(functionOneView, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
        functionTwoView = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
        target.cl_function_two = Utils.castView(functionTwoView, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
        functionThreeView = Utils.findRequiredView(source, R.id.cl_function_three, "field 'cl_function_three' and method 'onViewClicked'");
        target.cl_function_three = Utils.castView(functionThreeView, R.id.cl_function_three, "field 'cl_function_three'", ConstraintLayout.class);
        // Each panel gets its own listener, and every listener calls the target parameter captured
        // here rather than the field.
        functionOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        functionTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        functionThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentC8 target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_screen = null;
        target.cl_function_one = null;
        target.cl_function_two = null;
        target.cl_function_three = null;
        // Listeners are cleared as well as fields, since they capture target and would otherwise
        // keep the fragment reachable from its views.
        functionOneView.setOnClickListener(null);
        functionOneView = null;
        functionTwoView.setOnClickListener(null);
        functionTwoView = null;
        functionThreeView.setOnClickListener(null);
        functionThreeView = null;
    }
}
