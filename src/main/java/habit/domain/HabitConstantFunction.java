/*
 * Rx mapping function that ignores its input and always emits the habit supplied at construction,
 * cast to R.
 */
package habit.domain;

import habits.domain.progress.Habit;
import rx.functions.Func1;

public final class HabitConstantFunction<T, R> implements Func1<T, R> {
    public final Habit $habit;

    public HabitConstantFunction(Habit $habit) {
        this.$habit = $habit;
    }

    @Override
    public final R call(T t) {
        return (R) this.$habit;
    }
}
