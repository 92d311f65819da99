package app.workout.overview

import app.plan.items.PlanItem
import app.workout.filter.WorkoutFilter

/** One collection of the workout overview: its title, the filter that picks its workouts ("show all" opens it) and the first of them. */
class OverviewItem(val id: Long, val title: String, val filter: WorkoutFilter, var workouts: List<PlanItem>) {
    /** The collection's place among those shown. */
    var position = 0
}
