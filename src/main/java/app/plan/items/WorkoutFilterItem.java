/*
 * A list row of type 2 that wraps a required workout filter. Its id is Integer.MAX_VALUE, the same
 * as the sort row, so only the type tells the two apart.
 */
package app.plan.items;

import app.ui.list.ListItem;
import app.workout.filter.WorkoutFilter;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutFilterItem implements ListItem {
    public final WorkoutFilter workoutFilter;

    public WorkoutFilterItem(WorkoutFilter workoutFilter) {
        if (workoutFilter == null) {
            Intrinsics.checkNotNullParameter(null, "workoutFilter");
            throw null;
        }
        this.workoutFilter = workoutFilter;
    }

    @Override
    public long getItemId() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
