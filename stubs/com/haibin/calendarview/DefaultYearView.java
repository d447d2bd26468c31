// Stand-in for the haibin CalendarView library's DefaultYearView: the day numbers of one month
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.calendar.model.CalendarDay;

public class DefaultYearView extends YearView {
    public Paint paint = BaseView.paint(0xFF333333, 9);

    public DefaultYearView(Context context) {
        super(context);
    }

    @Override
    public void drawDay(Canvas canvas, CalendarDay day, int x, int y) {
        if (day.isCurrentMonth()) canvas.drawText(String.valueOf(day.getDay()), x + itemWidth / 2f, y + itemHeight, paint);
    }
}
