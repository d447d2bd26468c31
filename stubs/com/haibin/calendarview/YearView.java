// Stand-in for the haibin CalendarView library's YearView: one month of a year page, its days drawn by the subclass
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import app.calendar.CalendarViewDelegate;
import app.calendar.model.CalendarDay;

import java.util.ArrayList;
import java.util.List;

public abstract class YearView extends View {
    public CalendarViewDelegate delegate;
    public List<CalendarDay> items = new ArrayList<>();
    public int itemWidth;
    public int itemHeight;

    public YearView(Context context) {
        super(context);
    }

    public void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
    }

    /** Shows the given month. */
    public void init(int year, int month) {
        items = CalendarDay.ofMonth(year, month);
        invalidate();
    }

    /** Sizes the cells to fill width by height. */
    public void measureSize(int width, int height) {
        itemWidth = width / 7;
        itemHeight = height / 6;
    }

    /** Draws one day. */
    public abstract void drawDay(Canvas canvas, CalendarDay day, int x, int y);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int index = 0; index < items.size(); index++) {
            drawDay(canvas, items.get(index), index % 7 * itemWidth, index / 7 * itemHeight);
        }
    }
}
