/*
 * The array is sized from HabitType.values(), so every type has a slot. STEPS, CARDIO and STRENGTH
 * get 1, 2 and 3, and any other type keeps the array's default of 0.
 */
package app.workout.switchmap;

import habits.domain.progress.HabitType;

/**
 * Maps HabitType ordinals to switch case indices.
 */
public final class WorkoutCategorySwitchMap {
    public static final int[] $SwitchMap$app$core$habits$data$model$habit$HabitType = new int[HabitType.values().length];

    static {
        $SwitchMap$app$core$habits$data$model$habit$HabitType[HabitType.STEPS.ordinal()] = 1;
        $SwitchMap$app$core$habits$data$model$habit$HabitType[HabitType.CARDIO.ordinal()] = 2;
        $SwitchMap$app$core$habits$data$model$habit$HabitType[HabitType.STRENGTH.ordinal()] = 3;
    }
}
