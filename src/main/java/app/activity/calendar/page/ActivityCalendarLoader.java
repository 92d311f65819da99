package app.activity.calendar.page;

import app.fitness.units.Timestamp;
import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

/** The calendar page's bus: what a page subscribes to, the days tapped in the calendar's cells. */
public class ActivityCalendarLoader extends RxLoader {
    public static final PublishSubject<Timestamp> subscriptionKey = DayPresenter.daySubject;
}
