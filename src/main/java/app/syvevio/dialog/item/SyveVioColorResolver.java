/*
 * Turns a metric type key into a color int: four known keys resolve a color resource through the
 * held Context, and any other key gets a fixed value.
 */
package app.syvevio.dialog.item;

import android.content.Context;

import velrato.android.virtuagym.pro.ryu.R;

public class SyveVioColorResolver {

    public Context context;

    /**
     * A null type throws NullPointerException at the string switch.
     */
    public int getColorForType(String type) {
        switch (type) {
            case "muscle_perc":
                return getColor(R.color.muscle);
            case "bonemass_percent":
                return getColor(R.color.bonemass);
            case "fat":
                return getColor(R.color.fat);
            case "bodywater":
                return getColor(R.color.bodywater);
            default:
                // opaque black for any other type
                return -16777216;
        }
    }

    public final int getColor(int colorRes) {
        return context.getResources().getColor(colorRes);
    }
}
