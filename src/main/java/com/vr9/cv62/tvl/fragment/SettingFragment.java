/*
 * Shows a settings view that is configured once when the fragment's view is created.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.util.GradleDependencies;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Passes settingView an id string, the round launcher icon, a color resource, a text and
        // GradleDependencies.dependencies, in that order.
        settingView.a("YOUR_SETTINGS_APP_ID", R.mipmap.ic_launcher_round, R.color.color_ffffff_0, "保活文案", GradleDependencies.dependencies);
    }
}
