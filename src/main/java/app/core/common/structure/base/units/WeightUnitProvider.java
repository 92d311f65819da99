package app.core.common.structure.base.units;

import app.fitness.units.WeightUnit;

// Written for this build: the user's weight unit as the app component holds it, with only the members the DI graph calls.
public class WeightUnitProvider {
    public final WeightUnit weightUnit;

    public WeightUnitProvider(WeightUnit weightUnit) {
        this.weightUnit = weightUnit;
    }

}
