package activity.player.strength;

import app.workout.model.RxLoader;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

import workout.exercise.ExerciseWrapper;

/**
 * Static subjects are shared across all instances, so every bus publishes to and reads from the
 * same cardio and strength streams.
 */
public class ActivityPlayerBus extends RxLoader {

    public static final PublishSubject<ExerciseWrapper> cardioSubject = PublishSubject.create();
    public static final PublishSubject<ExerciseWrapper> strengthSubject;

    static {
        // The result of this call is discarded.
        PublishSubject.create();
        strengthSubject = PublishSubject.create();
    }

    /** The activity info its sets were edited into, as the player page subscribes to it. */
    public static final PublishSubject<ExerciseWrapper> TYPE = strengthSubject;

    /** The player's events as the video widget reads them: an activity started playing. */
    public static final PublishSubject<ExerciseWrapper> PLAYER_EVENT = activity.video.presenter.ActivityPlayerViewBus.sStartedPlayingObservable;

    /** The player's state as the video widget reads it: playing paused. */
    public Subscription subscribeToState(Action1 action) {
        return subscribeInBackground(activity.video.presenter.ActivityPlayerViewBus.sPausedPlayingObservable, action);
    }

    public void publishCardio(ExerciseWrapper exercise) {
        cardioSubject.onNext(exercise);
    }

    public Subscription subscribeCardio(Action1<ExerciseWrapper> action) {
        return subscribeInBackground(cardioSubject, action);
    }

    public Subscription subscribeStrength(Action1 action) {
        return subscribeInBackground(strengthSubject, action);
    }

    /**
     * Pushes null into the strength stream, so strength subscribers must accept a null wrapper.
     */
    public void clearStrength() {
        strengthSubject.onNext((ExerciseWrapper) null);
    }
}
