package app.android.gym;

/** The build's flavour, release flag and version code, set by the Application. */
public final class BuildInfo {

    public static String flavor;

    public static boolean release;

    public static int versionCode;

    private BuildInfo() {
    }
}
