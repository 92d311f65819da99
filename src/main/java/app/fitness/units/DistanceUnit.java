/*
 * Two distance units, each carrying a name string resource, a format string resource and a short
 * label; the getters return the same values as the public fields.
 */
package app.fitness.units;

import app.resources.StringResources2;

public enum DistanceUnit {

    /**
     * Constructor arguments come in the order name resource, format resource, label.
     */
    KM(StringResources2.distance_unit_metric, StringResources2.distance_metric, "km"), MILES(StringResources2.distance_unit_imperial, StringResources2.distance_imperial, "mls");

    public int mNameResId;

    public int mFormatResourceId;

    public String mInitial;

    DistanceUnit(int nameResId, int formatResourceId, String initial) {

        this.mNameResId = nameResId;
        this.mFormatResourceId = formatResourceId;
        this.mInitial = initial;
    }

    public int getFormatResourceId() {

        return mFormatResourceId;
    }

    public String getInitial() {

        return mInitial;
    }

    public int getNameResId() {

        return mNameResId;
    }
}
