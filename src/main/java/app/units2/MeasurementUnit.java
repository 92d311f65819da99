package app.units2;

/**
 * The measurement unit for a certain value: metric or imperial.
 */
public enum MeasurementUnit {
    /**
     * The Metric system.
     * <p>
     * Lengths are generally measured in some kind of kilometers.
     */
    METRIC,
    /**
     * The Imperial system.
     * <p>
     * Lengths are generally measured in some kind of miles.
     */
    IMPERIAL;

    /**
     * True only for IMPERIAL; METRIC is the only other value.
     */
    public boolean isImperial() {
        return this == IMPERIAL;
    }

    /**
     * True only for METRIC.
     */
    public boolean isMetric() {
        return this == METRIC;
    }
}
