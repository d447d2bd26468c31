// Stand-in for the bafenyi settings library's SettingsView: shows the settings page from the values it is given.
package com.bafenyi.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SettingsView extends ScrollView {

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the page: the app icon on the given background colour, the app id, the text, then one row per line.
     */
    public void a(String appId, int iconRes, int colorRes, String text, String[] lines) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        page.addView(icon);
        addRow(page, appId);
        addRow(page, text);
        for (String line : lines) {
            addRow(page, line.trim());
        }
        removeAllViews();
        addView(page);
    }

    private void addRow(LinearLayout page, String text) {
        TextView row = new TextView(getContext());
        row.setText(text);
        page.addView(row);
    }
}
