package app.platform.main.presentation.screen.activity.calendar.page.content.model;

import java.util.ArrayList;
import java.util.List;

import app.fitness.units.Timestamp;

/** One day cell of the activity calendar: its day and the icons of what the day holds. */
public class CalendarDayEntry {
    public final Timestamp timestamp;
    public final List<Integer> iconResIds = new ArrayList<>();

    public CalendarDayEntry(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public List<Integer> getIconResIds() {
        return iconResIds;
    }
}
