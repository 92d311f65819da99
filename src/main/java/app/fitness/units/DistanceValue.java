/*
 * An immutable distance whose value is rounded to one decimal when it is built.
 */
package app.fitness.units;

import androidx.annotation.FloatRange;

import java.util.Locale;

public class DistanceValue {

    public final DistanceUnit unit;

    public final float value;

    public DistanceValue(@FloatRange(from = 0) float value, DistanceUnit unit) {

        // The English locale keeps the decimal separator a dot, which parseFloat needs. For
        // example, 2.96 becomes "3.0" and then 3.0.
        this.value = Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
        this.unit = unit;
    }
}
