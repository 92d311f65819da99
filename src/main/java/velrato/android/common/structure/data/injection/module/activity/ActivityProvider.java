/*
 * Static access to the activity a FacebookModule holds; the private constructor keeps the class
 * from being instantiated.
 */
package velrato.android.common.structure.data.injection.module.activity;

import android.app.Activity;

import app.di.provide.fragment.FacebookModule;

/** The activity of an activity module. */
public final class ActivityProvider {

    private ActivityProvider() {
    }

    public static Activity provideActivity(FacebookModule module) {
        return module.activity;
    }
}
