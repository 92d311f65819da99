/*
 * Mutable container that carries one Activity to ActivityProvider; the field can be reassigned.
 */
package app.di.provide;

import android.app.Activity;

public class ActivityHolder {

    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
