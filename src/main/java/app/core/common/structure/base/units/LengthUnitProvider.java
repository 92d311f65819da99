package app.core.common.structure.base.units;

import app.fitness.units.DistanceUnit;

// Written for this build: the user's distance unit as the app component holds it, with only the members the DI graph calls.
public class LengthUnitProvider {
    public final DistanceUnit distanceUnit;

    public LengthUnitProvider(DistanceUnit distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

}
