package app.heartrate.config;

import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;

/** The user's speed, distance and weight units, as the Pulse graph reads them from the app component. */
public class HeartRateConfig {
    public SpeedUnit speedUnit;
    public DistanceUnit distanceUnit;
    public WeightUnit weightUnit;
}
