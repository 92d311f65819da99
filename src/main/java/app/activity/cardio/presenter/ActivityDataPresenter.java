package app.activity.cardio.presenter;

import app.workout.model.RxLoader;
import rx.Subscription;
import rx.subjects.PublishSubject;
import workout.exercise.ExerciseWrapper;

/**
 * Both subjects are static, so every instance of this loader shares one activity stream and one
 * signal stream.
 */
public class ActivityDataPresenter extends RxLoader {
    public static final PublishSubject<ExerciseWrapper> activityInfoSubject = PublishSubject.create();
    /** The activity info its cardio stats were edited into, as the player page subscribes to it. */
    public static final PublishSubject<ExerciseWrapper> TYPE = activityInfoSubject;
    public static final PublishSubject<Void> voidSubject;

    static {
        // this subject is created and not kept
        PublishSubject.create();
        voidSubject = PublishSubject.create();
    }

    public Subscription subscribeToActivityInfo(rx.functions.Action1<ExerciseWrapper> action) {
        return subscribeInBackground(activityInfoSubject, action);
    }

    public Subscription subscribeToVoid(rx.functions.Action1 action) {
        return subscribeInBackground(voidSubject, action);
    }

    public void emitVoid() {
        // Emits a null item as a bare signal; subscribers to voidSubject must not read the value.
        voidSubject.onNext((Void) null);
    }

    public void publishActivityInfo(ExerciseWrapper exercise) {
        activityInfoSubject.onNext(exercise);
    }
}
