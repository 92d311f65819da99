package app.android.client;

/** The build's club configuration: the white-label club a build is made for (none in this build). */
public final class ClubConfig {
    public static String clubName = "";

    private ClubConfig() {
    }
}
