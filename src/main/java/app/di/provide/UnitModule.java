/*
 * Derives the user's measurement choices from UnitSettings and maps them to concrete units.
 * Distance and speed share one MeasurementSystem, while weight uses a separate MeasurementUnit.
 * For example, metric distance with imperial weight gives KM, KPH and LBS.
 */
package app.di.provide;

import app.units2.MeasurementSystem;
import app.units2.MeasurementUnit;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.platform.shared.settings.UnitSettings;

public class UnitModule {

    /**
     * Queries UnitSettings on each call, so a changed setting shows up in the next result.
     */
    public MeasurementSystem provideDistanceUnit() {
        return UnitSettings.isMetricDistance() ? MeasurementSystem.METRIC : MeasurementSystem.IMPERIAL;
    }

    public MeasurementUnit provideWeightUnit() {
        return UnitSettings.isMetricWeight() ? MeasurementUnit.METRIC : MeasurementUnit.IMPERIAL;
    }

    public WeightUnit mapWeightUnit(MeasurementUnit unit) {
        return unit.isImperial() ? WeightUnit.LBS : WeightUnit.KG;
    }

    public SpeedUnit mapSpeedUnit(MeasurementSystem system) {
        return system.isImperial() ? SpeedUnit.MPH : SpeedUnit.KPH;
    }

    public DistanceUnit mapDistanceUnit(MeasurementSystem system) {
        return system.isImperial() ? DistanceUnit.MILES : DistanceUnit.KM;
    }
}
