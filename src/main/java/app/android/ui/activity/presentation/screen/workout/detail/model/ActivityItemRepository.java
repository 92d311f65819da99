/*
 * Flattens the parent's per-day activity rows of a workout into one list of detail items,
 * converting each row as it goes.
 */
package app.android.ui.activity.presentation.screen.workout.detail.model;

import app.ui.adapter.ListItem;
import app.workout.editor.model.WorkoutEditorActivitiesRepository;
import app.workout.editor.model.WorkoutEditorActivityItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Single;

/** A workout's activities (its plan definition's unscheduled activity rows), as detail rows in day order. */
public class ActivityItemRepository extends WorkoutEditorActivitiesRepository {

    public Single<List<WorkoutDetailActivityItem>> findByWorkoutId(long workoutId) {
        // The days come as a LinkedHashMap, so values() runs in insertion order; days {1:[a,b],
        // 2:[c]} become [a,b,c].
        return loadActivitiesByPlan(workoutId).map((LinkedHashMap<Integer, List<ListItem>> days) -> {
            List<WorkoutDetailActivityItem> items = new ArrayList<>();
            for (List<ListItem> day : days.values()) {
                for (ListItem item : day) {
                    // A row that is not a WorkoutEditorActivityItem throws ClassCastException
                    // inside map, which the Single reports as its error.
                    items.add(new WorkoutDetailActivityItem((WorkoutEditorActivityItem) item));
                }
            }
            // A workout with no days gives an empty list, not an error.
            return items;
        });
    }
}
