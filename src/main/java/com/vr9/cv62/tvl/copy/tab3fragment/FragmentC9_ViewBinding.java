/*
 * Binds FragmentC9's spacer image and two function panels from the inflated root and routes taps
 * on both panels to the fragment's single onViewClicked; unbind clears everything it set.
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
 * Binds FragmentC9's views. Each panel is both a field and a click target for onViewClicked.
 */
public class FragmentC9_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound or unbound marker that unbind checks first.
     */
    public FragmentC9 target;
    public View functionOneView;
    public View functionTwoView;

    @UiThread
    public FragmentC9_ViewBinding(final FragmentC9 target, View source) {
        this.target = target;
        // Each required lookup throws with its quoted description when the layout lacks the id.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // The panel view is stored before the cast, so the same instance gets the click listener
        // and can be cleared in unbind.
        functionOneView = Utils.findRequiredView(source, R.id.cl_function_one, "field 'cl_function_one' and method 'onViewClicked'");
        target.cl_function_one = Utils.castView(functionOneView, R.id.cl_function_one, "field 'cl_function_one'", ConstraintLayout.class);
        functionTwoView = Utils.findRequiredView(source, R.id.cl_function_two, "field 'cl_function_two' and method 'onViewClicked'");
        target.cl_function_two = Utils.castView(functionTwoView, R.id.cl_function_two, "field 'cl_function_two'", ConstraintLayout.class);
        // Both listeners pass on the clicked view, so onViewClicked must branch on its id.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentC9 target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_screen = null;
        target.cl_function_one = null;
        target.cl_function_two = null;
        // Removing the listeners drops their captured reference to the fragment.
        functionOneView.setOnClickListener(null);
        functionOneView = null;
        functionTwoView.setOnClickListener(null);
        functionTwoView = null;
    }
}
