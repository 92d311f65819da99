/*
 * A serializable weight that pairs a float with a unit and rejects a null unit. format prints
 * whole values without decimals and other values with one decimal, using the supported device
 * locale.
 */
package app.fitness.units;

import androidx.annotation.FloatRange;

import app.fitness.core.common.model.Language;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Locale;

public class WeightValue implements Serializable {

    public final float value;

    public final WeightUnit unit;

    public WeightUnit getUnit() {

        return this.unit;
    }

    public float getValue() {

        return this.value;
    }

    /**
     * The FloatRange annotation is only a lint hint; negative values are stored unchanged.
     */
    public WeightValue(@FloatRange(from = 0) float value, WeightUnit unit) {

        if (unit != null) {
            this.value = value;
            this.unit = unit;
        } else {
            Intrinsics.checkNotNullParameter(null, "unit");
            throw null;
        }
    }

    public final String format() {
        String formatted;
        // A value equal to its int cast is whole. For example, 70.0 prints "70" and 72.46 prints
        // "72.5", with the locale's decimal separator. NaN fails this test and takes the decimal
        // branch.
        if (getValue() == (int) getValue()) {
            Locale locale = Language.getSupportedDeviceLocale();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Language.getSupportedDeviceLocale()");
            Object[] args = {(int) getValue()};
            formatted = String.format(locale, "%d", args);
        } else {
            Locale locale = Language.getSupportedDeviceLocale();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Language.getSupportedDeviceLocale()");
            Object[] args = {getValue()};
            formatted = String.format(locale, "%.1f", args);
        }
        return formatted;
    }
}
