// Stand-in for the haibin CalendarView library's WeekView: one week row whose cells the subclass draws
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import app.calendar.model.CalendarDay;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** Draws the selected cell; true lets the scheme be drawn over it. */
    public abstract boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme);

    /** Draws the scheme of a cell. */
    public abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x);

    /** Draws the day number of a cell. */
    public abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected);

    /** Runs before each drawing, once the cell sizes are known. */
    public void onPreviewHook() {
    }

    @Override
    public void previewHook() {
        onPreviewHook();
    }

    @Override
    public void drawDay(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme, boolean isSelected) {
        if ((!isSelected || onDrawSelected(canvas, day, x, hasScheme)) && hasScheme) onDrawScheme(canvas, day, x);
        onDrawText(canvas, day, x, hasScheme, isSelected);
    }
}
