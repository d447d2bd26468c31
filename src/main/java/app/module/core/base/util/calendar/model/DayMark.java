package app.module.core.base.util.calendar.model;

/**
 * A mark on the day list (not the bean DayMark). DayPickerView.setConnect takes a list of them and
 * keeps none.
 */
public class DayMark {
}
