/*
 * createPageItem turns any date into a page: the first of its month and the day the grid starts.
 * DayItemFiller, a function on the loaded rows, gathers them into the page data keyed by date,
 * with one entry per day.
 */
package app.activity.calendar.page.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.platform.main.presentation.screen.activity.calendar.page.content.model.CalendarDayEntry;
import app.platform.main.presentation.screen.activity.calendar.page.content.model.CalendarPageData;
import rx.functions.Func1;

/** A month page: its month and the six-week grid from the first day of the week the month starts in. */
public class ActivityCalendarPageModel {
    public ActivityCalendarDataSource dataSource;

    public PageItem createPageItem(Timestamp selectedDate) {
        Calendar month = selectedDate.startOfDay().toCalendar(selectedDate.startOfDay());
        // The time of day stays at the start of day set above, so month is midnight on the first.
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar start = (Calendar) month.clone();
        // Steps back to the first day of the week. With Calendar.MONDAY (2) as first day and a
        // month starting on Wednesday (4), (4 - 2 + 7) % 7 = 2 days back. A Sunday (1) start gives
        // (1 - 2 + 7) % 7 = 6, the +7 keeping the result non-negative.
        start.add(Calendar.DAY_OF_MONTH, -((month.get(Calendar.DAY_OF_WEEK) - BaseApplication.getFirstDayOfWeek2() + 7) % 7));
        return new PageItem(Timestamp.fromMillis(month.getTimeInMillis()), Timestamp.fromMillis(start.getTimeInMillis()));
    }

    public static class PageItem {
        public final Timestamp month;
        public final Timestamp startDate;

        public PageItem(Timestamp month, Timestamp startDate) {
            this.month = month;
            this.startDate = startDate;
        }

        /** A new calendar at the grid's first day, for the caller to move. */
        public Calendar getStartCalendar() {
            return startDate.toCalendar(startDate);
        }
    }

    /** Puts the page's days into entries keyed by day: a workout icon for done activities, a circle for planned ones. */
    public class DayItemFiller implements Func1<List<ActivityCalendarDataSource.DayItem>, CalendarPageData> {
        public final PageItem pageItem;

        public DayItemFiller(PageItem pageItem) {
            this.pageItem = pageItem;
        }

        @Override
        public CalendarPageData call(List<ActivityCalendarDataSource.DayItem> days) {
            CalendarPageData data = new CalendarPageData(pageItem.startDate);
            // Locale.ENGLISH keeps the key digits the same whatever the device locale.
            SimpleDateFormat keyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            for (ActivityCalendarDataSource.DayItem day : days) {
                String key = keyFormat.format(day.day.toDate());
                // Rows of one day share the entry found by this key.
                CalendarDayEntry entry = data.dayEntries.get(key);
                if (entry == null) {
                    entry = new CalendarDayEntry(day.day);
                    data.dayEntries.put(key, entry);
                }
                int icon = day.done ? velrato.android.virtuagym.pro.ryu.R.drawable.ic_workout : velrato.android.virtuagym.pro.ryu.R.drawable.circle_empty;
                // Each icon appears at most once per day, so a day with both done and planned
                // activities gets both icons, in row order.
                if (!entry.iconResIds.contains(icon)) {
                    entry.iconResIds.add(icon);
                }
            }
            return data;
        }
    }
}
