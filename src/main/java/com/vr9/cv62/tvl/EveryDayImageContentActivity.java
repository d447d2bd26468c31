/*
 * Shows one image resource with a title and body text, all taken from the starting intent, and
 * closes on the back button.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

@SuppressLint("NonConstantResourceId")
public class EveryDayImageContentActivity extends BaseActivity {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;
    @BindView(R.id.tv_text)
    public TextView tv_text;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public int getLayout() {
        return R.layout.activity_every_day_image_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        if (getIntent() != null) {
            // The image is an Android resource id under the key src, defaulting to 0 when the
            // extra is absent; the title and text come from string extras.
            int src = getIntent().getIntExtra("src", 0);
            String text = getIntent().getStringExtra("text");
            String title = getIntent().getStringExtra("title");
            iv_src.setImageResource(src);
            tv_title.setText(title);
            tv_text.setText(text);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Rapid repeat taps are ignored here, so finish is not triggered twice.
        if (isFastClick()) {
            return;
        }

        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
