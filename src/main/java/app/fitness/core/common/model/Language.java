package app.fitness.core.common.model;

import java.util.Locale;

/**
 * The locale the app formats values in.
 */
public final class Language {

    private Language() {
    }

    /** The device's locale. */
    public static Locale getSupportedDeviceLocale() {
        return Locale.getDefault();
    }
}
