package habit.domain;

import habits.domain.progress.HabitProgress;
import habits.domain.progress.HabitType;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Returns the habits that are not of the STEPS type, in input order.
 */
public final class NonStepsHabitFilter<T, R> implements Func1<T, R> {
    public static final NonStepsHabitFilter INSTANCE = new NonStepsHabitFilter();

    @Override
    public final R call(T t) {
        List list = (List) t;
        // The result starts empty and receives the non-STEPS entries in input order.
        Intrinsics.checkNotNullParameter(list, "habitWeeks");
        Collection copyOf = new ArrayList();
        for (HabitProgress habitProgress : (List<HabitProgress>) list) {
            if (habitProgress.getHabit().getHabitType() != HabitType.STEPS) {
                copyOf.add(habitProgress);
            }
        }
        return (R) copyOf;
    }
}
