/*
 * An Rx action that ignores the emitted value and pauses the controller's active player, doing
 * nothing when no player is active.
 */
package app.activity.player;

public final class PausePresenterAction<T> implements rx.functions.Action1<Object> {

    public final ActivityPlayerController presenter;

    public PausePresenterAction(ActivityPlayerController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object t) {
        ViewLifecycle activePlayer = presenter.activeActivityPlayer;
        if (activePlayer != null) {
            activePlayer.pause();
        }
    }
}
