/*
 * Takes each ExerciseWrapper emitted to it, stores it on the presenter's model as the activity
 * info, and then hands it to ElraLorTable.onActivityInfoUpdated for that same presenter.
 */
package app.activity.rest.update;

import workout.exercise.ExerciseWrapper;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class ActivityInfoUpdateAction<T> implements Action1 {

    public final ElraLorTable presenter;

    @Override
    public void call(Object obj) {
        ExerciseWrapper activityInfo = (ExerciseWrapper) obj;
        presenter.getModel().setActivityInfo(activityInfo);
        ElraLorTable elraLorTable = presenter;
        // If the value is null, it has already reached setActivityInfo by the time this check
        // throws.
        Intrinsics.checkExpressionValueIsNotNull(activityInfo, "activityInfo");
        ElraLorTable.onActivityInfoUpdated(elraLorTable, activityInfo);
    }

    public ActivityInfoUpdateAction(ElraLorTable presenter) {
        this.presenter = presenter;
    }

}
