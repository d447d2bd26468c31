// Stand-in for Android-PickerView's TimePickerBuilder: collects the options of a date picker and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public Calendar date = Calendar.getInstance();
    public Calendar startDate;
    public Calendar endDate;
    /**
     * The layout must be set together with its listener, because the view inflates it. The library
     * uses its own layout when no custom listener is given.
     */
    public int layoutRes;
    public CustomListener customListener;
    /**
     * This stays null until setType is called, while the library shows year, month and day by
     * default.
     */
    public boolean[] type;
    public boolean cyclic;
    public Integer textColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    // Visible item count: a NumberPicker always shows three.
    public TimePickerBuilder setItemVisibleCount(int itemsVisibleCount) {
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    // Which of year, month, day, hour, minute, second get a picker.
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColor) {
        this.textColor = textColor;
        return this;
    }

    // Line spacing: a NumberPicker keeps its own.
    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
