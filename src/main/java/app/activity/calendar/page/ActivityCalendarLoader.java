package app.activity.calendar.page;

import app.fitness.units.Timestamp;
import app.workout.model.RxLoader;

/** The calendar page's bus: what a page subscribes to, the days tapped in the calendar's cells. */
public class ActivityCalendarLoader extends RxLoader {
    public static final h2.x.a<Timestamp> subscriptionKey = DayPresenter.daySubject;
}
