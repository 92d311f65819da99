package app.workout.model;

/**
 * The app's core settings the application module provides: its label (the package name), which the
 * user repository keeps as its app info and the access requester sends as its app package.
 */
public class CoreSettings extends app.android.common.core.base.AppEnvironment {
    public CoreSettings(String text) {
        super(text);
    }
}
