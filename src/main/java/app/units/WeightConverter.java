/*
 * Converts WeightValue objects between kilograms and pounds at 0.45359236 kg per pound, passing
 * results through ViewUtils.round. A value already in the target unit is returned as the same
 * object.
 */
package app.units;

import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provide utilities to convert between units of weight
 *
 */
public final class WeightConverter {

    public WeightValue toLbs(WeightValue weight) {
        // A null weight throws the Kotlin null-parameter exception.
        if (weight == null) {
            Intrinsics.checkNotNullParameter(null, "weight");
            throw null;
        }
        // For example, 10 kg becomes 10 / 0.45359236, about 22.046 lbs, before rounding.
        return weight.getUnit() == WeightUnit.KG ? new WeightValue(kgToLbs(weight.getValue()), WeightUnit.LBS) : weight;
    }

    public WeightValue toKg(WeightValue weight) {
        if (weight == null) {
            Intrinsics.checkNotNullParameter(null, "weight");
            throw null;
        }
        return weight.getUnit() == WeightUnit.LBS ? new WeightValue(lbsToKg(weight.getValue()), WeightUnit.KG) : weight;
    }

    public final float lbsToKg(float lb) {
        // For example, 10 lbs gives about 4.536 kg before rounding.
        return ViewUtils.round(lb * 0.45359236f);
    }

    public final float kgToLbs(float kg) {
        return ViewUtils.round(kg / 0.45359236f);
    }

}
