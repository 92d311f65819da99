package fit.android.common.app;

import android.content.SharedPreferences;

import app.core.BaseApplication;

/**
 * The application's settings as the sync service reads them: the plain shared preferences the
 * application opened, and whether a user has signed in.
 */
public final class AppBase {
    public static SharedPreferences prefs = BaseApplication.prefs.prefs;

    public static boolean isUserRegistered() {
        return BaseApplication.prefs.isAuthenticated();
    }
}
