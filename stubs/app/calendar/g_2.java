// Stand-in for the haibin CalendarView library's Month: one year and month
package app.calendar;

public class g_2 {
    public int year;
    public int month;

    public g_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int c() {
        return year;
    }

    public int b() {
        return month;
    }
}
