/*
 * A text row whose text and background setDay sets together on every call, so a recycled row never
 * keeps the look of the date it showed before.
 */
package app.module.core.base.util.calendar;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.vr9.cv62.tvl.R;

/**
 * One row of the day list: the date, "今天" after today's, and a background on the picked one.
 */
public class DayView extends AppCompatTextView {

    public DayView(Context context) {
        super(context);
    }

    public void setDay(String date, boolean today, boolean picked) {
        setText(today ? date + " 今天" : date);
        setBackgroundResource(picked ? R.color.color_8ccfff_100 : R.color.color_ffffff_0);
    }
}
