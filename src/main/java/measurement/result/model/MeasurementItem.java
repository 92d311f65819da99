/*
 * Holds one row of measurement results as display text, with a flag that marks whether the row's
 * value is shown or dimmed.
 */
package measurement.result.model;

public class MeasurementItem {
    public final String title;
    public final String unit;
    public final String value;
    public final boolean enabled;

    public MeasurementItem(String title, String unit, String value, boolean enabled) {
        this.title = title;
        this.unit = unit;
        this.value = value;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
