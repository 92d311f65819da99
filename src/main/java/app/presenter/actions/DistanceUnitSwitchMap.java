/*
 * Holds two lookup tables with identical contents that map each DistanceUnit ordinal to a small
 * case number, KM to 1 and MILES to 2, for switch statements to branch on. Any other unit left in
 * the enum keeps 0, the array default, and matches no case.
 */
package app.presenter.actions;

import app.fitness.units.DistanceUnit;

// Ordinal lookup tables for switches over DistanceUnit
public final class DistanceUnitSwitchMap {
    public static final int[] $SwitchMap$app$main$common$base$model$measure$DistanceUnit = new int[DistanceUnit.values().length];
    public static final int[] $SwitchMap$app$main$common$base$model$measure$DistanceUnit$;

    static {
        $SwitchMap$app$main$common$base$model$measure$DistanceUnit[DistanceUnit.KM.ordinal()] = 1;
        $SwitchMap$app$main$common$base$model$measure$DistanceUnit[DistanceUnit.MILES.ordinal()] = 2;
        $SwitchMap$app$main$common$base$model$measure$DistanceUnit$ = new int[DistanceUnit.values().length];
        $SwitchMap$app$main$common$base$model$measure$DistanceUnit$[DistanceUnit.KM.ordinal()] = 1;
        $SwitchMap$app$main$common$base$model$measure$DistanceUnit$[DistanceUnit.MILES.ordinal()] = 2;
    }
}
