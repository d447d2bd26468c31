// Stand-in for the pickdatetime library's DatePickDialog: a dialog with a NumberPicker per asked type (8 hour,
// 16 minute) that hands the picked Date to its sure listener.
package com.aitangba.pickdatetime;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class DatePickDialog extends AlertDialog {
    public DatePickDialog(Context context, Builder builder) {
        super(context);
        Calendar picked = Calendar.getInstance();
        picked.setTime(builder.currentDate);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int type : builder.types) {
            int field = type == 8 ? Calendar.HOUR_OF_DAY : Calendar.MINUTE;
            NumberPicker picker = new NumberPicker(context);
            picker.setMaxValue(picked.getActualMaximum(field));
            picker.setValue(picked.get(field));
            picker.setTag(field);
            row.addView(picker);
        }
        setView(row);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            for (int i = 0; i < row.getChildCount(); i++) {
                NumberPicker picker = (NumberPicker) row.getChildAt(i);
                picked.set((int) picker.getTag(), picker.getValue());
            }
            builder.onSureListener.onSure(picked.getTime());
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> { });
    }

    public static class Builder {
        public int[] types;
        public Date currentDate;
        public OnSureListener onSureListener;

        public Builder setTypes(int... types) {
            this.types = types;
            return this;
        }

        public Builder setCurrentDate(Date currentDate) {
            this.currentDate = currentDate;
            return this;
        }

        public Builder setOnSureListener(OnSureListener onSureListener) {
            this.onSureListener = onSureListener;
            return this;
        }

        public void show(Context context) {
            new DatePickDialog(context, this).show();
        }
    }
}
