package app.common;

import java.util.Locale;

import app.workout.model.DataUtils;

/** The device locale and log helpers as the analytics tracker calls them. */
public final class Language {

    private Language() {
    }

    public static Locale getSupportedDeviceLocale() {
        return app.fitness.core.common.model.Language.getSupportedDeviceLocale();
    }

    public static void logError(String msg) {
        DataUtils.logError(msg);
    }

    public static void logDebug(String msg) {
        DataUtils.logDebug(msg);
    }
}
