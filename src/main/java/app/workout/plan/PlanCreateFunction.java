/*
 * Rx function that turns an owner id and a list holding the goal into a new workout plan draft
 * through PlanDraftRepository.createDraft.
 */
package app.workout.plan;

import java.util.List;

import app.goal.Goal;

import rx.functions.Func2;

public class PlanCreateFunction implements Func2<Integer, List<?>, WorkoutPlanDraft>
{
    public final PlanDraftRepository creator;

    public
    PlanCreateFunction(PlanDraftRepository creator)
    {
        this.creator = creator;
    }

    /**
     * An empty list throws IndexOutOfBoundsException, and a first element that is not a Goal
     * throws ClassCastException.
     */
    @Override
    public
    WorkoutPlanDraft call(Integer ownerId, List<?> goalAndList)
    {
        // The goal is the first element of the list.
        Goal goal = (Goal) goalAndList.get(0);
        return PlanDraftRepository.createDraft(creator, ownerId, goal);
    }
}
