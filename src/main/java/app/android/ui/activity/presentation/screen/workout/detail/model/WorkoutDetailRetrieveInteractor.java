/*
 * Holds the sources the workout detail load reads from and the combiner that turns the workout,
 * goals and activities into one Result.
 */
package app.android.ui.activity.presentation.screen.workout.detail.model;

import app.android.common.structure.domain.model.goal.GoalRetrieveInteractor;
import app.android.common.structure.presentation.adapter.ListItem;
import app.elralor.db.ElraLorRepository;
import app.goal.Goal;
import app.workout.plan.ElraLor;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func3;

/** What the workout detail screen loads: the workout, the goals and the workout's activity rows. */
public class WorkoutDetailRetrieveInteractor {
    public ElraLorRepository elraLorRepository;
    public GoalRetrieveInteractor goalRetrieveInteractor;
    public ActivityItemRepository activityItemRepository;

    /**
     * The view's single load result; its fields are final and getItems hands out the stored list
     * itself.
     */
    public static class Result {
        public final ElraLor elraLor;
        public final String workoutName;
        public final List<ListItem> items;

        public Result(ElraLor elraLor, List<ListItem> items) {
            this.elraLor = elraLor;
            // The name is copied once when the result is built; a null workout throws
            // NullPointerException here.
            this.workoutName = elraLor.name;
            this.items = items;
        }

        public List<ListItem> getItems() {
            return items;
        }
    }

    /** The list rows: the workout's activities in day order. */
    public final class CreateItems implements Func3<ElraLor, List<Goal>, List<WorkoutDetailActivityItem>, Result> {
        @Override
        public Result call(ElraLor elraLor, List<Goal> goals, List<WorkoutDetailActivityItem> activities) {
            // The activities are copied into a new ListItem-typed ArrayList, so the result's list
            // is separate from the repository's but keeps its order.
            return new Result(elraLor, new ArrayList<ListItem>(activities));
        }
    }
}
