package app.activity.player;

/**
 * A player of one kind of playlist item (cardio, rep set, timed set); the playback controls the
 * presenter actions call (ViewLifecycle), and the callback it reports a finished item to.
 */
public interface ActivityPlayer extends ViewLifecycle {

    void setOnPlaylistItemFinishedListener(Callback listener);

    @Override
    default void setCallback(ViewLifecycle.Callback callback) {
        setOnPlaylistItemFinishedListener((Callback) callback);
    }

    interface Callback extends ViewLifecycle.Callback {
        void onActivityPlaylistItemFinished();
    }
}
