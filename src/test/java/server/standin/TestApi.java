package server.standin;

import app.access.auth.AccessResponse;
import app.core.BaseApplication;
import app.request.JsonPostRequest;
import app.server.ServerUrls;
import app.timestamp.result.TimestampResult;

import login.email.LoginRepository;

import org.json.JSONObject;

/**
 * Test helper: starts the REST stand-in where the app's server settings point and signs a user in
 * the way the app's login does (the credentials it stores, from which its HTTP client gets tokens).
 */
public final class TestApi {

    private TestApi() {
    }

    /** The stand-in, where the Application's server settings point. */
    public static RestServer start() throws Exception {
        return standIn();
    }

    /**
     * Starts the REST stand-in where the app's server settings point (the port of its API domain),
     * in place of the one started last (kept in the JVM's properties: each Robolectric sandbox has
     * its own copy of this class).
     */
    public static RestServer standIn() throws Exception {
        startUpEnded();
        Object last = System.getProperties().get("server.standin.stop");
        if (last instanceof Runnable) {
            ((Runnable) last).run();
        }
        RestServer running = new RestServer(java.net.URI.create(serverUrls().apiDomain()).getPort());
        System.getProperties().put("server.standin.stop", (Runnable) running::stop);
        return running;
    }

    /**
     * Waits until the Application's start-up work has ended (on a background thread, at each start: it
     * sets the preferences it finds unset, the auth type "none" among them, and last creates the
     * notification channels), so that it does not overwrite what a test writes to the preferences.
     */
    public static void startUpEnded() throws InterruptedException {
        android.app.NotificationManager channels = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (int i = 0; channels.getNotificationChannels().isEmpty(); i++) {
            if (i == 3000) {
                throw new AssertionError("the app's start-up has not ended after 30 s");
            }
            Thread.sleep(10);
        }
    }

    /** As start(); answers the app's API host, which the requests go to. */
    public static String startHost() throws Exception {
        start();
        return serverUrls().apiDomain();
    }

    /** The app's server settings, as the Application keeps them. */
    public static ServerUrls serverUrls() {
        return ((velrato.android.virtuagym.Virtuagym) org.robolectric.RuntimeEnvironment.getApplication()).session;
    }

    /** As start(), with a registered user signed in as the app's login leaves one (see signIn). */
    public static RestServer startSignedIn() throws Exception {
        RestServer server = start();
        signIn(server, "u@example.org", "pw");
        return server;
    }

    /**
     * Registers the user at the stand-in and keeps the credentials as the app's e-mail login does
     * when the server accepts them; the app's HTTP client logs in with them for its tokens.
     */
    public static void signIn(RestServer server, String email, String password) throws Exception {
        call(server, "PUT", "/api/v0/user", new JSONObject().put("email", email).put("password", password).toString());
        new LoginRepository().new CredentialsSaver(email, password)
                .call(new AccessResponse(null, new TimestampResult(200, "OK", null, null, null), null));
    }

    /** A coach client row (member 42, user 12 of club 7) as the coach client table keeps it. */
    public static android.content.ContentValues coachClient() {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("member_id", 42);
        values.put("user_id", 12);
        values.put("club_id", 7);
        values.put("length", 170f);
        values.put("weight", 60f);
        values.put("firstname", "Ann");
        values.put("lastname", "Lee");
        values.put("modified", 1L);
        return values;
    }

    /** A call to the stand-in as the signed-in user (the credentials the app keeps, if any); answers the body. */
    public static String call(RestServer server, String method, String path, String body) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        String email = BaseApplication.preferences.getEmail();
        if (email != null && !email.isEmpty()) {
            connection.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString(
                    (email + ":" + BaseApplication.preferences.getPassword()).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return new java.util.Scanner(connection.getInputStream()).useDelimiter("\\A").next();
    }

    public static JsonPostRequest store(final String path, final String json) {
        return new JsonPostRequest() {
            @Override
            public String getPath() {
                return path;
            }

            @Override
            public JSONObject getBody() {
                try {
                    return new JSONObject(json);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
    }
}
