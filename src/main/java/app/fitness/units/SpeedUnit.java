/*
 * Kilometres per hour and miles per hour, each tied to a name string resource and a format string
 * resource, passed to the constructor in that order.
 */
package app.fitness.units;

import app.resources.StringResources2;

public enum SpeedUnit {

    KPH(StringResources2.speed_unit_metric, StringResources2.speed_metric), MPH(StringResources2.speed_unit_imperial, StringResources2.speed_imperial);

    public final int mNameResId;

    public final int mFormatResId;

    SpeedUnit(int nameResId, int formatResId) {

        this.mNameResId = nameResId;
        this.mFormatResId = formatResId;
    }

    public int getFormatResourceId() {

        return mFormatResId;
    }

    public int getNameResId() {

        return mNameResId;
    }
}
