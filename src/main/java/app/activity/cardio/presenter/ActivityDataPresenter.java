package app.activity.cardio.presenter;

import app.workout.model.RxLoader;
import rx.Subscription;
import workout.exercise.ExerciseWrapper;

/**
 * Both subjects are static, so every instance of this loader shares one activity stream and one
 * signal stream.
 */
public class ActivityDataPresenter extends RxLoader {
    public static final h2.x.a<ExerciseWrapper> activityInfoSubject = h2.x.a.c();
    /** The activity info its cardio stats were edited into, as the player page subscribes to it. */
    public static final h2.x.a<ExerciseWrapper> TYPE = activityInfoSubject;
    public static final h2.x.a<Void> voidSubject;

    static {
        // this subject is created and not kept
        h2.x.a.c();
        voidSubject = h2.x.a.c();
    }

    public Subscription subscribeToActivityInfo(rx.functions.Action1<ExerciseWrapper> action) {
        return subscribeInBackground(activityInfoSubject, action);
    }

    public Subscription subscribeToVoid(rx.functions.Action1 action) {
        return subscribeInBackground(voidSubject, action);
    }

    public void emitVoid() {
        // Emits a null item as a bare signal; subscribers to voidSubject must not read the value.
        voidSubject.g.a((Void) null);
    }

    public void publishActivityInfo(ExerciseWrapper exercise) {
        activityInfoSubject.g.a(exercise);
    }
}
