package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import app.core.BaseApplication;

/** Details of the installed app; the user sync request sends {@link #getAppName()} as its app_version. */
public class AppDetails {

    /** The installed version name of the running app. */
    public static String getAppName() {
        Context context = BaseApplication.instance;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
