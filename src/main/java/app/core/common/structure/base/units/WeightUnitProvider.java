package app.core.common.structure.base.units;

// Written for the screen cycle (cycA): the user's weight unit as the app component holds it, with only the members the DI graph calls.
public class WeightUnitProvider {
    public final app.fitness.units.WeightUnit weightUnit;

    public WeightUnitProvider(app.fitness.units.WeightUnit weightUnit) {
        this.weightUnit = weightUnit;
    }

}
