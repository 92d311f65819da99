package app.core.common.structure.base.units;

import app.units2.MeasurementSystem;

// Written for this build: the measurement system energy values are shown in, with only the members the DI graph calls.
public class EnergyUnitProvider {
    public final MeasurementSystem measurementSystem;

    public EnergyUnitProvider(MeasurementSystem measurementSystem) {
        this.measurementSystem = measurementSystem;
    }

}
