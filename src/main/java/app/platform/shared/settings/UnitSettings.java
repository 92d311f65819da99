package app.platform.shared.settings;

import app.core.BaseApplication;

/**
 * The user's unit choice, read from the app preferences on every call.
 */
public final class UnitSettings {

    private UnitSettings() {
    }

    public static boolean isMetricDistance() {
        return BaseApplication.preferences.usesMetricLength();
    }

    public static boolean isMetricWeight() {
        return BaseApplication.preferences.usesMetricWeight();
    }
}
