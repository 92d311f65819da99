package app.platform.main.presentation.screen.activity.calendar.page.content.model;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import app.fitness.units.Timestamp;

/** A calendar month page's content: the first day the grid shows and the entries of its days, keyed "yyyy-MM-dd". */
public class CalendarPageData {
    public final Timestamp firstDayShown;
    public final Map<String, CalendarDayEntry> dayEntries = new HashMap<>();

    public CalendarPageData(Timestamp firstDayShown) {
        this.firstDayShown = firstDayShown;
    }

    /** A new calendar at the first day shown, for the caller to move. */
    public Calendar getCalendar() {
        return firstDayShown.toCalendar(firstDayShown);
    }
}
