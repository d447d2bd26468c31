/*
 * Lets the user save one weather or mood mark for the date held in HomeFragment.currentDate. The
 * chosen label arrives in the nowSelectedItem extra, sets the icon, and decides both the colour
 * scheme and markType. Saving writes a DayMark to the default Realm inside a transaction and
 * closes the screen, and the Realm opened in initView is closed in onDestroy.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.DayMark;
import com.vr9.cv62.tvl.fragment.HomeFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import app.util2.WeatherIcons;
import app.util2.LogUtil;

import io.realm.Realm;

@SuppressLint("NonConstantResourceId")
public class MarkActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.iv_weather)
    public ImageView iv_weather;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.cl_root)
    public ConstraintLayout cl_root;
    @BindView(R.id.cl_mid)
    public ConstraintLayout cl_mid;
    /**
     * 0 for a weather mark and 1 for an emotion mark; set by applyMarkStyle and stored in the
     * saved DayMark.
     */
    public int markType;
    public String selectedItem;
    /**
     * Opened in initView and used by the save click, so it must stay open until onDestroy.
     */
    public Realm database;

    @Override
    public int getLayout() {
        return R.layout.activity_mark;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(tv_save);

        // 初始化数据库
        Realm.init(this);
        // Realm.init must run before getDefaultInstance.
        database = Realm.getDefaultInstance();
        // 获取选中的标记
        String selectedItem = getIntent().getStringExtra("nowSelectedItem");
        this.selectedItem = selectedItem;
        // The icon is set only when the extra is present.
        if (selectedItem != null) {
            // 更新界面的标记图标
            WeatherIcons.setWeatherDisplay(selectedItem, iv_weather, null);
        }
        // 切换标记类型样式
        applyMarkStyle();
    }
    // 切换标记类型样式
    public final void applyMarkStyle() {
        // The twelve weather labels select the blue scheme and type 0, the twelve emotion labels
        // select the warm scheme and type 1, and any other label throws IllegalStateException.
        switch (selectedItem) {
            case "晴天":
            case "多云":
            case "小雨":
            case "雷电":
            case "大雨":
            case "雾天":
            case "月夜":
            case "星空":
            case "雨夜":
            case "大雨夜":
            case "雷电夜":
            case "雪天":
                cl_root.setBackgroundResource(R.color.color_8ccfff_100);
                cl_mid.setBackgroundResource(R.color.color_e2f3ff_100);
                tv_save.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_weather_mark, null));
                markType = 0;
                break;
            case "开心":
            case "哭泣":
            case "呕～":
            case "涩涩":
            case "惊恐":
            case "emo":
            case "调皮":
            case "思考":
            case "生气":
            case "黑脸":
            case "期待":
            case "庆祝":
                cl_root.setBackgroundResource(R.color.color_ffd5c0_100);
                cl_mid.setBackgroundResource(R.color.color_ffe0d1_100);
                tv_save.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_emotion_mark, null));
                markType = 1;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + selectedItem);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        // isFastClick drops repeated clicks so a double tap on save cannot write two marks.
        if (isFastClick()) return;

        int id = view.getId();
        if (id == R.id.iv_back) {
            if (!isFinishing()) {
                finish();
            }
        } else if (id == R.id.tv_save) {
            // The soft keyboard is hidden before the screen closes.
            if (KeyboardUtils.isSoftInputVisible(this))
                KeyboardUtils.hideSoftInput(this);
            LogUtil.log("MarkActivityTAG", "onViewClicked: " + HomeFragment.currentDate);
            LogUtil.log("MarkActivityTAG", markType == 0 ? "Weather Mark" : "Emotion Mark");
            // The mark stores the label, its type, the date from HomeFragment and the save time in
            // milliseconds.
            DayMark mark = new DayMark(selectedItem, markType, HomeFragment.currentDate, System.currentTimeMillis());
            // 写入数据库
            database.beginTransaction();
            database.copyToRealm(mark, new io.realm.ImportFlag[0]);
            database.commitTransaction();
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭数据库
        if (!database.isClosed()) {
            database.close();
        }
    }
}
