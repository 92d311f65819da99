package app.heartrate.measurement;

import java.io.Serializable;

/** A heart rate measurement handed to its detail screen; the navigator only passes it on. */
public class HeartRateMeasurementData implements Serializable {
}
