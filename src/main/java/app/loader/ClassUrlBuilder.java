package app.loader;

public class ClassUrlBuilder {

    public int classCount;

    /**
     * Build the URL path to retrieve the classes of a single club from the API.
     *
     * @param clubId the preferred club
     */
    public String buildClassesUrl(Long clubId) {

        // clubId is appended as-is, so a null id gives "pref_club=null".
        String baseUrl = "/classes?in_app=1&pref_club=" + clubId + "&single_club=1";
        return baseUrl;
    }
}
