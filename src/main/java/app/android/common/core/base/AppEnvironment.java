package app.android.common.core.base;

import app.workout.model.Label;

// Written for this build: the app's identity (its label, the package name) as the parent
// component provides it to the workout component; CoreSettings is one.
public class AppEnvironment extends Label {
    public AppEnvironment(String text) {
        super(text);
    }
}
