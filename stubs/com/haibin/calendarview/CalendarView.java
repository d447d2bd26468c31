// Stand-in for the haibin CalendarView library (com.haibin:calendarview): a plain month grid, no animation, drawn by the month and week view classes the layout names
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.vr9.cv62.tvl.R;

import app.calendar.CalendarViewDelegate;
import app.calendar.model.CalendarDay;

import java.util.Calendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    public final CalendarViewDelegate delegate = new CalendarViewDelegate();
    public final MonthView monthView;
    public final WeekView weekView;
    public int year;
    public int month;
    public int minDay;
    public int maxDay = 99991231;
    public OnMonthChangeListener monthChangeListener;
    public OnCalendarInterceptListener interceptListener;
    public OnCalendarSelectListener selectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        weekView = (WeekView) create(array.getString(R.styleable.CalendarView_week_view));
        monthView = (MonthView) create(array.getString(R.styleable.CalendarView_month_view));
        array.recycle();
        monthView.mDelegate = delegate;
        weekView.mDelegate = delegate;
        // With no collapsing layout around the calendar, the week row stays hidden.
        weekView.setVisibility(GONE);
        addView(weekView);
        addView(monthView);
        b();
    }

    public View create(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDay = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxDay = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
    }

    /** Rebuilds the shown month and redraws it. */
    public void update() {
        List<CalendarDay> days = CalendarDay.ofMonth(year, month);
        for (CalendarDay day : days) {
            day.available = day.key() >= minDay && day.key() <= maxDay;
        }
        monthView.mItems = days;
        weekView.mItems = days.subList(0, 7);
        monthView.invalidate();
        weekView.invalidate();
    }

    /** Shows the month of today. */
    public void b() {
        Calendar today = Calendar.getInstance();
        move(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    /**
     * smoothScroll is ignored here and the month changes at once, unlike the library's
     * CalendarView, which pages its month pager with an animation when it is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        move(month == 12 ? year + 1 : year, month % 12 + 1);
    }

    /**
     * As in scrollToNext, smoothScroll has no effect in this stub, while the library animates the
     * page change when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        move(month == 1 ? year - 1 : year, (month + 10) % 12 + 1);
    }

    public void move(int toYear, int toMonth) {
        if (toYear * 100 + toMonth < minDay / 100 || toYear * 100 + toMonth > maxDay / 100) return;
        boolean changed = toYear != year || toMonth != month;
        year = toYear;
        month = toMonth;
        update();
        if (changed && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    public void click(CalendarDay day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
        } else if (!day.isAvailable()) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
        } else {
            delegate.selected = day;
            move(day.getYear(), day.getMonth());
            if (selectListener != null) selectListener.onCalendarSelect(day, true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        monthView.onDestroy();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(CalendarDay calendar);

        void onCalendarInterceptClick(CalendarDay calendar, boolean isClick);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDay calendar);

        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }
}
