/*
 * Applies an emitted activity to the detail view: it sets the title to the activity name, then
 * shows content if the activity has muscle groups and the empty state otherwise.
 */
package app.activity.detail.presenter;

import workout.exercise.ExerciseWrapper;

public class TitleSubscriber implements rx.functions.Action1 {

    public final ActivityDetailsPresenter presenter;

    public TitleSubscriber(ActivityDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        ExerciseWrapper info = (ExerciseWrapper) o;
        // presenter.view must be set before any item arrives.
        presenter.view.setTitle(info.details.name);
        if (info.hasMuscleGroups()) {
            presenter.view.showContent();
        } else {
            presenter.view.showEmptyState();
        }
    }
}
