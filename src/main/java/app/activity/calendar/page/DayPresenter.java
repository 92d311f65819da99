package app.activity.calendar.page;

import app.fitness.units.Timestamp;
import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

/**
 * The calendar's day bus: a tapped day cell is published to every subscriber of the calendar pages
 * (the subject is shared, so each cell may hold its own instance).
 */
public class DayPresenter extends RxLoader {
    public static final PublishSubject<Timestamp> daySubject = PublishSubject.create();

    public void publish(Timestamp day) {
        daySubject.onNext(day);
    }

    public static final class Events {
        public static final DayPresenter daySelected = new DayPresenter();

        private Events() {
        }
    }
}
