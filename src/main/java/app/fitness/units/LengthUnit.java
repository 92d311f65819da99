/*
 * Centimetre and inch units, each with a name string resource and a short label; HeightValue uses
 * the unit to choose its clamping range.
 */
package app.fitness.units;

import app.resources.StringResources2;

public enum LengthUnit {

    CM(StringResources2.cm, "cm"), INCH(StringResources2.inch, "inch");

    public final int nameResId;

    public final String initial;

    LengthUnit(int nameResId, String initial) {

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
