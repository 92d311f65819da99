package app.units2;

/**
 * The measurement system used for a certain value.
 */
public enum MeasurementSystem {

    /**
     * The measurement system where Kilo is the most commonly used prefix for lengths (kilometer,
     * kilometers per hour).
     */
    METRIC,

    /**
     * The measurement system where Miles or Yards are the most commonly used units of measure for
     * lengths (miles, yards, miles per hour).
     */
    IMPERIAL;

    /**
     * True only for IMPERIAL; METRIC is the only other value.
     */
    public boolean isImperial() {
        return this == IMPERIAL;
    }

    /**
     * True only for METRIC, the opposite of isImperial.
     */
    public boolean isMetric() {
        return this == METRIC;
    }
}
