package app.workout.model;

import android.content.Context;

/**
 * The app-wide settings the application module provides: the application's context.
 */
public class CoreSettings extends app.android.common.core.base.AppEnvironment {
    public final Context context;

    public CoreSettings(Context context) {
        this.context = context;
    }
}
