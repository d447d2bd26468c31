// Stand-in for the haibin CalendarView library's MonthView: a six-week grid whose cells the subclass draws
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import app.calendar.model.CalendarDay;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selected cell; true lets the scheme be drawn over it. */
    public abstract boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme);

    /** Draws the scheme of a cell. */
    public abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y);

    /** Draws the day number and lunar text of a cell. */
    public abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Runs before each drawing, once the cell sizes are known. */
    public void onPreviewHook() {
    }

    /** Runs when the calendar leaves its window. */
    public void onDestroy() {
    }

    @Override
    public void previewHook() {
        onPreviewHook();
    }

    @Override
    public void drawDay(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme, boolean isSelected) {
        if ((!isSelected || onDrawSelected(canvas, day, x, y, hasScheme)) && hasScheme) onDrawScheme(canvas, day, x, y);
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }
}
