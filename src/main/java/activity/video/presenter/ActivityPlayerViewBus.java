package activity.video.presenter;

import app.workout.model.RxLoader;
import rx.Subscription;
import workout.exercise.ExerciseWrapper;

/**
 * Events of the activity player view (playing started with its activity, paused, skip requested);
 * the subjects are static, so every instance shares the same streams.
 */
public class ActivityPlayerViewBus extends RxLoader {
    public static final h2.x.a<ExerciseWrapper> sStartedPlayingObservable = h2.x.a.c();
    public static final h2.x.a<Void> sPausedPlayingObservable = h2.x.a.c();
    public static final h2.x.a<Void> sSkipPlaylistItemObservable = h2.x.a.c();
    public static final h2.x.a<Void> sPlayObservable = h2.x.a.c();

    /** A play button on the stats asks the player view to start. */
    public void play() {
        sPlayObservable.g.a(null);
    }

    /** The skip button on the strength panel: the player moves on to the next playlist item. */
    public void notifyViewClicked() {
        sSkipPlaylistItemObservable.g.a(null);
    }

    public Subscription subscribeToStartedPlaying(rx.functions.Action1<ExerciseWrapper> action) {
        return subscribeInBackground(sStartedPlayingObservable, action);
    }

    public Subscription subscribeToPausedPlaying(rx.functions.Action1 action) {
        return subscribeInBackground(sPausedPlayingObservable, action);
    }
}
