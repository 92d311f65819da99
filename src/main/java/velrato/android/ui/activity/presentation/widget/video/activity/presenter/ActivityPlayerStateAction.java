/*
 * Turns every emission of a subscription into a pause call on the video presenter, whatever the
 * item is.
 */
package velrato.android.ui.activity.presentation.widget.video.activity.presenter;

import activity.video.presenter.ActivityVideoViewPresenter;
import rx.functions.Action1;

/** Passes a bus item to the video presenter's onPlayerPaused. */
public class ActivityPlayerStateAction<T> implements Action1<T> {
    public final ActivityVideoViewPresenter presenter;

    public ActivityPlayerStateAction(ActivityVideoViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T item) {
        // The item is never read, so any type T works and even a null item pauses the player.
        presenter.onPlayerPaused();
    }
}
