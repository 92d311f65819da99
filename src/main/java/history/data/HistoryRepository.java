/*
 * Loads the history card's data for the last seven days or the last four weeks, and stores which
 * of the two options was chosen. Both loads run the day-grouped query. They then pass the list
 * through a filler that yields exactly one item per day or per week up to today, with zero kcal
 * where nothing was logged. The chain is then given the io scheduler and the main-thread
 * scheduler. The option is saved in shared preferences as its id, and getOption reads that id back
 * as an index into the enum values.
 */
package history.data;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.util.CommonUtils;

import h2.i;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HistoryRepository {

    public HistoryQuery query;

    public i<List<HistoryItem>> loadDailyItems() {
        Calendar startCal = Calendar.getInstance();
        // Six days back plus today makes seven days. Run on a Sunday, for example, this starts on
        // the Monday before.
        startCal.add(Calendar.DAY_OF_YEAR, -6);
        Timestamp startDay = Timestamp.fromMillis(startCal.getTimeInMillis());

        i<List<HistoryItem>> observable = query.query(startDay, HistoryQuery.Grouping.GROUP_BY_DAY);
        observable = observable.b((Func1) new HistoryRepository.DayFiller(startDay));
        observable = observable.b(Schedulers.io());
        return observable.a(AndroidSchedulers.mainThread());
    }

    public HistoryRepository.HistoryOption getOption() {
        int index = BaseApplication.preferences.getInt("history_card_option", 0);
        try {
            // An index outside the enum, such as a stored 5, throws here and falls back to the
            // seven-day option.
            return HistoryRepository.HistoryOption.values()[index];
        } catch (Exception e) {
            return HistoryRepository.HistoryOption.OPTION_7_DAYS;
        }
    }

    public i<List<HistoryItem>> loadWeeklyItems() {
        Calendar startCal = Calendar.getInstance();
        // This goes three weeks back, then to the first day of that week for the calendar's
        // locale. That week, the two after it and the current week make four weeks.
        startCal.add(Calendar.WEEK_OF_YEAR, -3);
        startCal.set(Calendar.DAY_OF_WEEK, startCal.getFirstDayOfWeek());
        Timestamp startDay = Timestamp.fromMillis(startCal.getTimeInMillis());

        // Weeks are built from day rows: the query uses day grouping, and WeekFiller sums the days
        // per week.
        i<List<HistoryItem>> observable = query.query(startDay, HistoryQuery.Grouping.GROUP_BY_DAY);
        observable = observable.b((Func1) new HistoryRepository.WeekFiller(startDay));
        observable = observable.b(Schedulers.io());
        return observable.a(AndroidSchedulers.mainThread());
    }

    public void setOption(HistoryRepository.HistoryOption option) {
        // getOption uses this id as an array index, so each id has to equal its enum ordinal.
        CommonUtils.putInt(BaseApplication.preferences.sharedPreferences, "history_card_option", option.getId());
    }

    /** Sums the daily items per week and adds empty weeks up to today. */
    public class WeekFiller implements Func1 {
        public Timestamp startDay;

        public WeekFiller(Timestamp startDay) {
            this.startDay = startDay;
        }

        @Override
        public Object call(Object objects) {
            List<HistoryItem> historyItems = (List) objects;
            List<HistoryItem> weekItems = new ArrayList();
            Timestamp currentDate = this.startDay;
            Calendar calendar = currentDate.toCalendar(currentDate);

            // The loop steps one week at a time from startDay until the step passes the end of
            // today, so the current week is included.
            while (!Timestamp.fromMillis(calendar.getTimeInMillis()).isAfter(Timestamp.now().endOfDay())) {
                Timestamp currentDay = Timestamp.fromMillis(calendar.getTimeInMillis());
                boolean hasForDay = false;

                for (HistoryItem item : historyItems) {
                    // The first day item found in a week is reused as the week item, with its
                    // dates widened to the week's bounds. Later items of that week add their kcal
                    // to it. For example, days of 100 and 250 kcal give one week item of 350. The
                    // input items are changed in place.
                    if (item.startDay.isSameWeek(currentDay)) {

                        if (!hasForDay) {
                            item.startDay = item.startDay.startOfWeek();
                            item.endDay = item.startDay.endOfWeek();
                            weekItems.add(item);
                            hasForDay = true;
                        } else {
                            HistoryItem lastItem = weekItems.get(weekItems.size() - 1);
                            lastItem.kcal += item.kcal;
                            weekItems.set(weekItems.size() - 1, lastItem);
                        }
                    }
                }

                if (!hasForDay) {
                    // A week with no activity still gets a zero item, so every week in the range
                    // appears.
                    weekItems.add(new HistoryItem(currentDay.startOfWeek(), 0, currentDay.endOfWeek()));
                }

                calendar.add(Calendar.WEEK_OF_YEAR, 1);
            }

            return weekItems;
        }
    }

    /** Adds an empty item for every day up to today that has no item. */
    public class DayFiller implements Func1 {
        public Timestamp startDay;

        public DayFiller(Timestamp startDay) {
            this.startDay = startDay;
        }

        @Override
        public Object call(Object objects) {
            List<HistoryItem> historyItems = (List) objects;
            List<HistoryItem> dayItems = new ArrayList();
            Timestamp currentDate = this.startDay;
            Calendar calendar = currentDate.toCalendar(currentDate);

            while (!Timestamp.fromMillis(calendar.getTimeInMillis()).isAfter(Timestamp.now().endOfDay())) {
                Timestamp currentDay = Timestamp.fromMillis(calendar.getTimeInMillis());
                boolean hasForDay = false;

                for (HistoryItem item : historyItems) {
                    // Only the first item on the same day is taken; the loop breaks after a match.
                    if (item.startDay.isSameDay(currentDay)) {
                        dayItems.add(item);
                        hasForDay = true;
                        break;
                    }
                }

                if (!hasForDay) {
                    // An empty day gets a zero item with no end day.
                    dayItems.add(new HistoryItem(currentDay, 0, null));
                }

                // The next day is checked against the end of today, so the last item is today.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            return dayItems;
        }
    }


    public enum HistoryOption {
        OPTION_7_DAYS(0),
        OPTION_4_WEEKS(1);

        public int mId;

        HistoryOption(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }
    }
}
