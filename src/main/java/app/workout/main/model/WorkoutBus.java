package app.workout.main.model;

import app.workout.model.RxLoader;
import kotlin.Unit;

import rx.subjects.PublishSubject;

/** Events of the workouts screen: the search results have been shown (the screen then puts the keyboard away). */
public class WorkoutBus extends RxLoader {
    public static final PublishSubject<Unit> resultsShown = PublishSubject.create();

    /** The tick only times the event; its subscribers take the unit. */
    public void post(Long tick) {
        resultsShown.onNext(Unit.INSTANCE);
    }
}
