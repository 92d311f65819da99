/*
 * Kilogram and pound units, each with a name string resource and a short label.
 */
package app.fitness.units;

import app.resources.StringResources2;

public enum WeightUnit {

    /**
     * setWeightUnit stores KG as true in the metric weight flag and any other unit as false.
     */
    KG(StringResources2.weight_unit_metric, "kg"), LBS(StringResources2.weight_unit_imperial, "lbs");

    public final int nameResId;

    public final String initial;

    WeightUnit(int nameResId, String initial) {

        this.nameResId = nameResId;
        this.initial = initial;
    }

    public final String getInitial() {

        return initial;
    }

    public final int getNameResId() {

        return nameResId;
    }
}
