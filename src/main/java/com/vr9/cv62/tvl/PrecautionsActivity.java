package com.vr9.cv62.tvl;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

public class PrecautionsActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.tv_copyright)
    public TextView tv_copyright;

    @Override
    public int getLayout() {
        return R.layout.activity_precautions;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        // The symbol is built from a char code concatenated into the string rather than typed into
        // the literal.
        String content = "Copyright " + (char) 169 + " Example Studio";
        tv_copyright.setText(content);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Unlike the other screens, back here has no fast-click guard, so each tap that gets
        // through calls finish.
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }
}
