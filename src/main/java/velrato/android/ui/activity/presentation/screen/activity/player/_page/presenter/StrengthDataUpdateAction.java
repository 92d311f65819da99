package velrato.android.ui.activity.presentation.screen.activity.player._page.presenter;

import rx.functions.Action1;
import workout.exercise.ExerciseWrapper;

/** A set edited on the page's strength panel: the page's activity info takes it (null clears the panel, no update). */
public final class StrengthDataUpdateAction implements Action1<ExerciseWrapper> {
    public final ActivityPlayerPagePresenter presenter;

    public StrengthDataUpdateAction(ActivityPlayerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ExerciseWrapper item) {
        if (item != null) {
            presenter.getModel().setActivityInfo(item);
            presenter.onActivityInfoUpdated(item);
        }
    }
}
