package app.android.common.core;

import app.core.BaseApplication;

/** The club the app currently runs for: the primary club stored in the preferences. */
public final class ClubSession {

    private ClubSession() {
    }

    public static long getCurrentClubId() {
        return BaseApplication.preferences.getPrimaryClubId();
    }
}
