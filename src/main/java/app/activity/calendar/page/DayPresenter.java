package app.activity.calendar.page;

import app.fitness.units.Timestamp;
import app.workout.model.RxLoader;

/**
 * The calendar's day bus: a tapped day cell is published to every subscriber of the calendar pages
 * (the subject is shared, so each cell may hold its own instance).
 */
public class DayPresenter extends RxLoader {
    public static final h2.x.a<Timestamp> daySubject = h2.x.a.c();

    public void publish(Timestamp day) {
        daySubject.g.a(day);
    }

    public static final class Events {
        public static final DayPresenter daySelected = new DayPresenter();

        private Events() {
        }
    }
}
