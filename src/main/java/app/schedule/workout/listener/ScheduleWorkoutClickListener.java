/*
 * Collects the scheduling choices when clicked: the selected days from the day selector widget,
 * plus the activity's start date, end date and user weights. These are bundled into
 * ScheduleOptions and passed to the presenter's plan-workout handler.
 */
package app.schedule.workout.listener;

import android.view.View;

import velrato.android.common.structure.presentation.widget.dayselector.DaySelectorWidget;
import velrato.android.virtuagym.structure.presentation.screen.workout.schedule.view.ScheduleWorkoutActivity;

import app.schedule.ScheduleOptions;
import app.resources.ids.ViewIds;

import java.util.Set;

public final class ScheduleWorkoutClickListener implements View.OnClickListener {

    public final ScheduleWorkoutActivity activity;

    public ScheduleWorkoutClickListener(ScheduleWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // The cast throws ClassCastException if the view with this id is not a DaySelectorWidget.
        Set<Integer> days = ((DaySelectorWidget) activity.findViewById(ViewIds.workout_days_widget)).getSelectedDays();
        ScheduleOptions params = new ScheduleOptions(
                activity.startDate,
                activity.endDate,
                days,
                activity.getUserWeights());

        activity.getPresenter().onPlanWorkoutButtonClicked(params);
    }

}
