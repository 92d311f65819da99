package app.workout.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** The languages the app is translated in, and the device locale to show values in. */
public final class Language {

    private Language() {
    }

    /** One locale per supported language (language only, no country), in a stable order. */
    public static List<Locale> getAppSupportedLocales() {
        Set<String> languages = new LinkedHashSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (DataUtils.isSupportedLocale(locale)) {
                languages.add(locale.getLanguage());
            }
        }
        List<Locale> locales = new ArrayList<>();
        for (String language : languages) {
            locales.add(new Locale(language));
        }
        return locales;
    }

    public static Locale getSupportedDeviceLocale() {
        return DataUtils.getDeviceLocale();
    }
}
