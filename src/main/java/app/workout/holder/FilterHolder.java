/*
 * Holds an exercise loader and an activity repository for DataUtils to set.
 */
package app.workout.holder;

import app.activity.sync.ActivityRepository;

import workout.exercise.ExerciseLoader;

public final class FilterHolder {

    public ExerciseLoader primaryGoals;

    public ActivityRepository secondaryFilter;

}
