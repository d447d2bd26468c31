// Stand-in for the haibin CalendarView library's CalendarViewDelegate: the settings and the selection its views share
package app.calendar;

import app.calendar.model.CalendarDay;

public class d_2 {
    public Class<?> yearViewClass;
    public CalendarDay selected;

    public String V() {
        return yearViewClass == null ? "" : yearViewClass.getName();
    }

    public Class<?> U() {
        return yearViewClass;
    }
}
