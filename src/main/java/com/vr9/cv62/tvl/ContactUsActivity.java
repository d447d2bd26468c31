package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.tv_copyright)
    public TextView tv_copyright;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // Set after binding, replacing whatever text the layout gives this view.
        tv_copyright.setText("Copyright © 星河工作室");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // iv_back is the only id bound to this handler; the check finishes the activity only for
        // that view.
        if (view.getId() == R.id.iv_back) finish();

    }
}
