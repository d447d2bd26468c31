package app.module.core.base.util.calendar.model;

/**
 * A background range of the day list. DayPickerView.setBg takes a list of them and keeps none.
 */
public class DayBg {
}
