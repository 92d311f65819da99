/*
 * Used by SessionFallback: zeroes the duration of a set loaded with history and returns the same
 * wrapper.
 */
package app.heartrate.session;

import app.units.Duration;
import rx.functions.Func1;
import workout.exercise.ExerciseWrapper;

public class SessionTypeSetter implements Func1 {
    public SessionTypeSetter(HeartRateSessionRepository.SessionFallback fallback) {
    }

    @Override
    public Object call(Object session) {
        ExerciseWrapper exerciseWrapper = (ExerciseWrapper) session;
        // SessionCompleter later overwrites this zero with the configured duration.
        exerciseWrapper.setDuration(Duration.ZERO);
        return exerciseWrapper;
    }
}
