package activity.video.presenter;

import app.workout.model.RxLoader;
import rx.Subscription;
import rx.subjects.PublishSubject;
import workout.exercise.ExerciseWrapper;

/**
 * Events of the activity player view (playing started with its activity, paused, skip requested);
 * the subjects are static, so every instance shares the same streams.
 */
public class ActivityPlayerViewBus extends RxLoader {
    public static final PublishSubject<ExerciseWrapper> sStartedPlayingObservable = PublishSubject.create();
    public static final PublishSubject<Void> sPausedPlayingObservable = PublishSubject.create();
    public static final PublishSubject<Void> sSkipPlaylistItemObservable = PublishSubject.create();
    public static final PublishSubject<Void> sPlayObservable = PublishSubject.create();

    /** A play button on the stats asks the player view to start. */
    public void play() {
        sPlayObservable.onNext(null);
    }

    /** The skip button on the strength panel: the player moves on to the next playlist item. */
    public void notifyViewClicked() {
        sSkipPlaylistItemObservable.onNext(null);
    }

    public Subscription subscribeToStartedPlaying(rx.functions.Action1<ExerciseWrapper> action) {
        return subscribeInBackground(sStartedPlayingObservable, action);
    }

    public Subscription subscribeToPausedPlaying(rx.functions.Action1 action) {
        return subscribeInBackground(sPausedPlayingObservable, action);
    }
}
