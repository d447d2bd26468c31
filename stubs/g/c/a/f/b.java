// Stand-in for Android-PickerView's TimePickerView: a dialog on the builder's layout whose "timepicker" row holds a
// NumberPicker per chosen field, kept inside the builder's range.
package g.c.a.f;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.vr9.cv62.tvl.R;

import java.util.Calendar;

import g.c.a.b.a;

public class b {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final a builder;
    private final Calendar picked;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    public final Dialog dialog;

    public b(a builder) {
        this.builder = builder;
        picked = (Calendar) builder.date.clone();
        View root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        LinearLayout timepicker = root.findViewById(R.id.timepicker);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) continue;
            int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(builder.context);
            picker.setWrapSelectorWheel(builder.cyclic);
            if (builder.textColor != null) picker.setTextColor(builder.textColor);
            picker.setFormatter(value -> String.valueOf(field == Calendar.MONTH ? value + 1 : value));
            picker.setOnValueChangedListener((p, oldValue, newValue) -> set(field, newValue));
            timepicker.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        builder.customListener.customLayout(root);
        dialog = new Dialog(builder.context);
        dialog.setContentView(root);
        set(Calendar.YEAR, picked.get(Calendar.YEAR));
    }

    // Sets one field (the day shrinks to fit a shorter month), keeps the date in range, then fits each picker's
    // bounds: a field is bounded by the range's own value while the fields above it equal the range's.
    private void set(int field, int value) {
        int day = field == Calendar.DAY_OF_MONTH ? value : picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(field, value);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (builder.startDate != null && picked.before(builder.startDate)) picked.setTime(builder.startDate.getTime());
        if (builder.endDate != null && picked.after(builder.endDate)) picked.setTime(builder.endDate.getTime());
        boolean atStart = builder.startDate != null, atEnd = builder.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int current = picked.get(FIELDS[i]);
            if (pickers[i] != null) {
                pickers[i].setMinValue(atStart ? builder.startDate.get(FIELDS[i]) : picked.getActualMinimum(FIELDS[i]));
                pickers[i].setMaxValue(atEnd ? builder.endDate.get(FIELDS[i]) : picked.getActualMaximum(FIELDS[i]));
                pickers[i].setValue(current);
            }
            atStart = atStart && current == builder.startDate.get(FIELDS[i]);
            atEnd = atEnd && current == builder.endDate.get(FIELDS[i]);
        }
    }

    public void l() {
        dialog.show();
    }

    // Takes the date the pickers show, as the library reads its wheels.
    public void o() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) values[i] = pickers[i] == null ? picked.get(FIELDS[i]) : pickers[i].getValue();
        for (int i = 0; i < FIELDS.length; i++) set(FIELDS[i], values[i]);
        builder.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }

    public void b() {
        dialog.dismiss();
    }
}
