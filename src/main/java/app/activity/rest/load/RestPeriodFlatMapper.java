/*
 * Follows the reps update in RestPeriodLoader's chain. If isRestPeriodEnabled accepts the wrapper,
 * its exercise is saved through the loader's repository, chained with an ActivityInfoHolder for
 * the same wrapper; otherwise the wrapper comes back inside a new l.
 */
package app.activity.rest.load;

import rx.functions.Func1;

import workout.exercise.ExerciseWrapper;

import h2.s.e.l;

public class RestPeriodFlatMapper implements Func1 {
    public final RepsRestFilter parent;

    public RestPeriodFlatMapper(RepsRestFilter repsRestFilter) {
        this.parent = repsRestFilter;
    }

    @Override
    public Object call(Object obj) {
        ExerciseWrapper exerciseWrapper = (ExerciseWrapper) obj;
        if (this.parent.parent.isRestPeriodEnabled(exerciseWrapper)) {
            return this.parent.parent.repository.saveActivity(exerciseWrapper.exercise).b(this.parent.parent.new ActivityInfoHolder(exerciseWrapper));
        }
        return new l(exerciseWrapper);
    }
}
