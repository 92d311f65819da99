/*
 * Holds one set as final fields: a number with its weight and set type, formatted with the type's
 * unit as a suffix.
 */
package app.workout.setunit;

import app.fitness.units.WeightValue;

import kotlin.jvm.internal.Intrinsics;

public final class SetValue {
    public final int value;
    public final WeightValue weight;
    public final SetType type;
    public final int count;


    /**
     * A null weight or type is rejected by the Kotlin intrinsic check before any field is set.
     */
    public SetValue(int value, WeightValue weight, SetType type, int count) {
        if (weight == null) {
            Intrinsics.checkNotNullParameter(null, "weight");
            throw null;
        }
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        }
        this.value = value;
        this.weight = weight;
        this.type = type;
        this.count = count;
    }

    /**
     * Appends the unit with no space, so 12 with REPS gives "12x" and 30 with SECONDS gives "30s".
     */
    public final String format() {
        return String.valueOf(this.value) + this.getUnit();
    }

    public final String getUnit() {
        String unit = this.type.getUnit();
        Intrinsics.checkExpressionValueIsNotNull(unit, "type.unit");
        return unit;
    }
}
