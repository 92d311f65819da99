/*
 * Func1 step of RestPeriodLoader's loading chain. Only a bodyweight exercise with no weighted set
 * and the REPS unit goes through the parent cache's updateRepsSets, and that result is chained
 * with RestPeriodFlatMapper; null or any other input comes back inside a new l.
 */
package app.activity.rest.load;

import rx.functions.Func1;

import workout.exercise.ExerciseWrapper;

import app.workout.setunit.SetType;

import h2.s.e.l;

public class RepsRestFilter implements Func1 {
    public final RestPeriodLoader parent;

    public RepsRestFilter(RestPeriodLoader parent) {
        this.parent = parent;
    }

    @Override
    public Object call(Object activityInfo) {
        ExerciseWrapper wrapper = (ExerciseWrapper) activityInfo;
        if (wrapper == null) {
            return new l(null);
        } else if (wrapper.isBodyweight() && !wrapper.hasWeightedSet() && wrapper.exercise.unit == SetType.REPS) {
            return this.parent.cache.updateRepsSets(wrapper).a(new RestPeriodFlatMapper(this));
        } else {
            return new l(wrapper);
        }
    }

}
