/*
 * An immutable speed rounded to one decimal through an English-locale string round trip. For
 * example, 12.46 becomes 12.5.
 */
package app.fitness.units;

import androidx.annotation.FloatRange;

import java.util.Locale;

public class SpeedValue {

    public final SpeedUnit unit;

    public final float value;

    public SpeedValue(@FloatRange(from = 0) float value, SpeedUnit unit) {

        this.value = Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
        this.unit = unit;
    }
}
