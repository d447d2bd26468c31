/*
 * Shows a screen with two tappable function panels. After binding, the status-bar spacer is sized
 * and both panels get a press-scale effect. Tapping either panel shows a toast with its number.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.util2.AppUtils;

@SuppressLint("NonConstantResourceId")
public class FragmentC9 extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;
    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c9;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Runs once the views are bound; only the two panels listed here receive the scale effect
        // and click handling.
        setStatusHeight(iv_screen);
        addScaleTouch2(cl_function_one);
        addScaleTouch2(cl_function_two);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two})
    public void onViewClicked(View view) {
        // Clicks flagged by isFastClick return here, before any toast is shown.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.cl_function_one:
                AppUtils.showToast(requireContext(), "点击功能1");
                break;
            case R.id.cl_function_two:
                AppUtils.showToast(requireContext(), "点击功能2");
                break;

        }

    }
}
