// Stand-in for the haibin CalendarView library's CalendarViewDelegate: the settings and the selection its views share
package app.calendar;

import app.calendar.model.CalendarDay;

public class CalendarViewDelegate {
    public Class<?> yearViewClass;
    public CalendarDay selected;

    public String getYearViewClassPath() {
        return yearViewClass == null ? "" : yearViewClass.getName();
    }

    public Class<?> getYearViewClass() {
        return yearViewClass;
    }
}
