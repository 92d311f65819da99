/*
 * A height in centimetres or inches whose value is clamped into a fixed range for its unit at
 * construction; a null unit throws instead.
 */
package app.fitness.units;

import kotlin.jvm.internal.Intrinsics;

public final class HeightValue {

    public final LengthUnit unit;

    public int value;

    public HeightValue(int value, LengthUnit unit) {

        if (unit != null) {
            this.unit = unit;
            // The ranges are 30–250 cm and 48–95 inches. For example, 260 cm is stored as 250 and
            // 40 inches as 48.
            if (this.unit == LengthUnit.CM && value > 250) {
                this.value = 250;
            } else if (this.unit == LengthUnit.CM && value < 30) {
                this.value = 30;
            } else if (this.unit == LengthUnit.INCH && value > 95) {
                this.value = 95;
            } else if (this.unit == LengthUnit.INCH && value < 48) {
                this.value = 48;
            } else {
                this.value = value;
            }
        } else {
            // The Kotlin intrinsic throws for the null parameter; the following throw null only
            // satisfies the compiler.
            Intrinsics.checkNotNullParameter(null, "unit");
            throw null;
        }
    }
}
