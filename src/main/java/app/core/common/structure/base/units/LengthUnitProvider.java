package app.core.common.structure.base.units;

// Written for the screen cycle (cycA): the user's distance unit as the app component holds it, with only the members the DI graph calls.
public class LengthUnitProvider {
    public final app.fitness.units.DistanceUnit distanceUnit;

    public LengthUnitProvider(app.fitness.units.DistanceUnit distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

}
