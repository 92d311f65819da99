/*
 * An Rx action that ignores the emitted value and passes the controller to its static
 * end-of-playlist-item handler.
 */
package app.activity.player;

public final class PresenterAction<T> implements rx.functions.Action1<Object>
{
    public final ActivityPlayerController presenter;

    public PresenterAction(ActivityPlayerController presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object t)
    {
        ActivityPlayerController.handleEndOfPlaylistItem(presenter);
    }
}
