package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import android.os.Bundle;

import app.activity.exerciselog.ExerciseLogEntry;
import rx.functions.Func1;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import workout.exercise.ExerciseWrapper;

/** Puts the draft of a plan instance's page into that plan instance (its ids and day index), as the browser does. */
public final class DraftActivityAction implements Func1<ActivityInfo, ActivityInfo> {
    public final ActivityPlannerPagePresenter presenter;

    public DraftActivityAction(ActivityPlannerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ActivityInfo call(ActivityInfo activityInfo) {
        Bundle flowData = presenter.flowData();
        ExerciseLogEntry activity = ((ExerciseWrapper) activityInfo).exercise;
        // The page stores a missing id as 0.
        long localId = flowData.getLong("extra_plan_instance_local_id");
        long remoteId = flowData.getLong("extra_plan_instance_remote_id");
        activity.setStartTime(localId == 0 ? null : localId);
        activity.setEndTime(remoteId == 0 ? null : remoteId);
        if (flowData.containsKey("extra_plan_day_index")) {
            activity.sets = flowData.getInt("extra_plan_day_index");
        }
        return activityInfo;
    }
}
