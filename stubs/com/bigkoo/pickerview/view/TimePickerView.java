// Stand-in for Android-PickerView's TimePickerView: a dialog on the builder's layout whose "timepicker" row holds a
// NumberPicker per chosen field; the picked date is kept inside the builder's range.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.vr9.cv62.tvl.R;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar picked;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        picked = (Calendar) builder.date.clone();
        keepInRange();
        View root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        LinearLayout timepicker = root.findViewById(R.id.timepicker);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) continue;
            int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(builder.context);
            // A shown year column needs setRangDate here, because its bounds come from that range;
            // the library falls back to the years 1900 to 2100.
            picker.setMinValue(field == Calendar.YEAR ? builder.startDate.get(field) : picked.getMinimum(field));
            picker.setMaxValue(field == Calendar.YEAR ? builder.endDate.get(field) : picked.getMaximum(field));
            picker.setValue(picked.get(field));
            picker.setFormatter(value -> String.valueOf(field == Calendar.MONTH ? value + 1 : value));
            picker.setWrapSelectorWheel(builder.cyclic);
            if (builder.textColor != null) picker.setTextColor(builder.textColor);
            timepicker.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        builder.customListener.customLayout(root);
        // This stub always uses a Dialog, while the library adds the picker to the activity's
        // decor view unless it is set to show as a dialog.
        dialog = new Dialog(builder.context);
        dialog.setContentView(root);
    }

    private void keepInRange() {
        if (picked.before(builder.startDate)) picked.setTime(builder.startDate.getTime());
        if (picked.after(builder.endDate)) picked.setTime(builder.endDate.getTime());
    }

    public void show() {
        dialog.show();
    }

    /**
     * The date the pickers show (a day past the month's end gives its last day, a date outside the
     * range the nearest end) goes to the listener.
     */
    public void returnData() {
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) day = pickers[i].getValue();
            else picked.set(FIELDS[i], pickers[i].getValue());
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        keepInRange();
        builder.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
