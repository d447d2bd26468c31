/*
 * Robolectric tests of calendar parts, with views built straight on the application context. They
 * cover the year pager adapter building a year view per month from its config and the vertical day
 * picker showing and highlighting its dates. They also cover the rules by which a CalendarDay
 * picks its lunar text, festival, solar term and note, and the points where GanZhiUtil turns year
 * and month.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.DefaultYearView;
import com.haibin.calendarview.YearView;
import com.vr9.cv62.tvl.utils.verticaMonth.DayPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calendar.model.CalendarDay;
import app.module.core.base.util.calendar.DayAdapter;
import app.module.core.base.util.calendar.DayView;
import shared.app.core.tools.date.GanZhiUtil;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CalendarPartsTest {
    Context context = RuntimeEnvironment.getApplication();

    /**
     * Has only a Context constructor; the second half of the first test names it as yearViewClass
     * to check that the adapter builds that class instead of DefaultYearView.
     */
    public static class SmallYearView extends DefaultYearView {
        public SmallYearView(Context context) {
            super(context);
        }
    }

    @Test
    public void yearPagerBuildsTheConfiguredYearViewForEachMonth() {
        YearPagerAdapter adapter = new YearPagerAdapter(context);
        CalendarViewDelegate config = new CalendarViewDelegate();
        adapter.setConfig(config);
        adapter.addAll(Arrays.asList(new Month(2024, 2), new Month(2024, 3)));
        // 700 wide over seven columns gives the itemWidth of 100 checked below.
        adapter.setYearMonth(700, 600);
        FrameLayout parent = new FrameLayout(context);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        YearView yearView = ((YearPagerAdapter.YearViewHolder) holder).yearView;
        assertSame(DefaultYearView.class, yearView.getClass());
        assertSame(config, yearView.delegate);
        assertEquals(100, yearView.itemWidth);
        // February 2024 has 29 days, so the grid holds 29 current-month cells.
        assertEquals(29, yearView.items.stream().filter(CalendarDay::isCurrentMonth).count());

        // Changed between two onCreateViewHolder calls, so the class is read when a holder is
        // created, not when setConfig runs.
        config.yearViewClass = SmallYearView.class;
        RecyclerView.ViewHolder small = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(small, 1);
        assertSame(SmallYearView.class, small.itemView.getClass());
        // 1 March 2024 is a Friday and sits at index 5, so the grid's weeks start on Sunday, led
        // by days of February.
        assertEquals(new CalendarDay(2024, 3, 1), ((SmallYearView) small.itemView).items.get(5));
    }

    @Test
    public void dayPickerListsItsDatesAndPassesThePickedOne() {
        DayPickerView picker = new DayPickerView(context);
        picker.adapter = new DayAdapter(picker.dates);
        picker.setAdapter(picker.adapter);
        picker.setClickBg("2018.11.01");
        // An empty date is ignored, so the highlight stays on 2018.11.01.
        picker.setClickBg("");
        assertEquals("2018.11.01", picker.adapter.clickBg);
        // Measuring and laying out the picker makes the RecyclerView create its first child cell.
        picker.measure(0, 0);
        picker.layout(0, 0, 500, 500);
        DayView day = (DayView) picker.getChildAt(0);
        assertEquals("2018.11.01", day.getText().toString());
        // The first cell is the highlighted date and carries the highlight fill.
        assertEquals(0xFF8CCFFF, ((ColorDrawable) day.getBackground()).getColor());
    }

    @Test
    public void dayDataRules() {
        // Lunar text: a solar term or festival first, the month's name on its first day, else the day.
        assertEquals("春节", new CalendarDay(2024, 2, 10).getLunar());
        assertEquals("初二", new CalendarDay(2024, 2, 11).getLunar());
        assertEquals("二月", new CalendarDay(2024, 3, 10).getLunar());
        // 2023 has a leap second month that begins on 22 March, marked by the 闰 prefix.
        assertEquals("闰二月", new CalendarDay(2023, 3, 22).getLunar());
        assertEquals("", new CalendarDay(2024, 2, 11).getNote());
        // Festivals: solar ones by date, lunar ones by lunar date but not in a leap month.
        assertEquals("国庆节", new CalendarDay(2024, 10, 1).getFestival());
        assertEquals("重阳节", new CalendarDay(2014, 10, 2).getLunarFestival());
        // 1 November 2014 is also the ninth day of a ninth month, but it falls in 2014's leap
        // ninth month.
        assertEquals("", new CalendarDay(2014, 11, 1).getLunarFestival());
        // Solar terms: the month's two days, and the term wins the cell's note.
        assertEquals("清明节", new CalendarDay(2024, 4, 4).getSolarTerm());
        assertEquals("谷雨", new CalendarDay(2024, 4, 19).getNote());
        assertEquals("", new CalendarDay(2024, 4, 5).getSolarTerm());
        // Gan-zhi: the year turns at 立春 and the month at its first term.
        assertEquals("甲辰年 丙寅月 甲辰日", GanZhiUtil.getGanZhi(2024, 2, 10));
        // 3 February is before 2024's 立春, so both the year and the month are still the previous
        // ones.
        assertEquals("癸卯年 乙丑月 丁酉日", GanZhiUtil.getGanZhi(2024, 2, 3));
        assertTrue(GanZhiUtil.getGanZhi(1970, 1, 1).endsWith("辛巳日"));
    }
}
