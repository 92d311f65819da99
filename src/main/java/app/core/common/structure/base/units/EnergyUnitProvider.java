package app.core.common.structure.base.units;

// Written for the screen cycle (cycA): the measurement system energy values are shown in, with only the members the DI graph calls.
public class EnergyUnitProvider {
    public final app.units2.MeasurementSystem measurementSystem;

    public EnergyUnitProvider(app.units2.MeasurementSystem measurementSystem) {
        this.measurementSystem = measurementSystem;
    }

}
