/*
 * Forwards each emitted item to the video presenter as the changed activity; its body matches
 * StrengthDataAction's exactly.
 */
package velrato.android.ui.activity.presentation.widget.video.activity.presenter;

import activity.video.presenter.ActivityVideoViewPresenter;
import rx.functions.Action1;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;

/** Passes a bus item to the video presenter's onActivityInfoChanged. */
public class CardioDataAction<T> implements Action1<T> {
    public final ActivityVideoViewPresenter presenter;

    public CardioDataAction(ActivityVideoViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(T item) {
        // A null item passes the cast as null; any other type throws ClassCastException before the
        // presenter is called.
        presenter.onActivityInfoChanged((ActivityInfo) item);
    }
}
