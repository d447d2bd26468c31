// Stand-in for the haibin CalendarView library's Month: one year and month
package app.calendar;

public class Month {
    public int year;
    public int month;

    public Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
