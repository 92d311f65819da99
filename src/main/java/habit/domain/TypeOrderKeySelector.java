/*
 * Singleton key function that maps a habit to the ordinal of its HabitType. Sorting by this key
 * follows the enum's declaration order.
 */
package habit.domain;

import habits.domain.progress.Habit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeOrderKeySelector extends Lambda<Integer> implements Function1<Habit, Integer> {
    public static final TypeOrderKeySelector INSTANCE = new TypeOrderKeySelector();

    public TypeOrderKeySelector() {
        super(1);
    }

    @Override
    public final Integer invoke(Habit habit) {
        // A null habit throws here before its type is read.
        Intrinsics.checkParameterIsNotNull(habit, "settingsItem");
        return Integer.valueOf(habit.getHabitType().ordinal());
    }
}
