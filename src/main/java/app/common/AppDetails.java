package app.common;

import app.android.gym.BuildInfo;

/** Details of the installed app; the user sync request sends {@link #getAppName()} as its app_version. */
public class AppDetails {

    /** The version of the running app, as the Application sets it. */
    public static String getAppName() {
        return String.valueOf(BuildInfo.versionCode);
    }
}
