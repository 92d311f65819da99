/*
 * Passes each ExerciseWrapper emitted by an Rx stream on to the metadata presenter's
 * showActivityMetadata.
 */
package app.activity.detail.page.presenter;

import workout.exercise.ExerciseWrapper;

public class ActivityInfoHandler implements rx.functions.Action1 {

    public final ActivityMetadataPresenter presenter;

    public ActivityInfoHandler(final ActivityMetadataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // A non-ExerciseWrapper item throws ClassCastException, and a null item throws inside
        // showActivityMetadata.
        ExerciseWrapper exerciseWrapper = (ExerciseWrapper) o;
        presenter.showActivityMetadata(exerciseWrapper);
    }
}
