package app.android.common;

/**
 * Build-wide settings; debug logging is off in this build.
 */
public final class AppConfig {

    public static boolean isDebug = false;

    private AppConfig() {
    }
}
