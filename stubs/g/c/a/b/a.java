// Stand-in for Android-PickerView's TimePickerBuilder: collects the options of a date picker and builds it.
package g.c.a.b;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import g.c.a.f.b;

public class a {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface CustomListener {
        void customLayout(View v);
    }

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public Calendar date = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public CustomListener customListener;
    public boolean[] type;
    public boolean cyclic;
    public Integer textColor;

    public a(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public a a(Calendar date) {
        this.date = date;
        return this;
    }

    public a a(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    // Visible item count: a NumberPicker always shows three.
    public a a(int itemsVisibleCount) {
        return this;
    }

    public a a(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    // Which of year, month, day, hour, minute, second get a picker.
    public a a(boolean[] type) {
        this.type = type;
        return this;
    }

    public a a(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public a b(int textColor) {
        this.textColor = textColor;
        return this;
    }

    // Line spacing: a NumberPicker keeps its own.
    public a a(float lineSpacingMultiplier) {
        return this;
    }

    public b a() {
        return new b(this);
    }
}
