package server.standin;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.core.AppPreferences;
import app.core.BaseApplication;

import app.di.activity.AppComponent;
import app.server.ServerUrls;
import app.request.JsonPostRequest;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;

import network.callback.y;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import fit.android.common.app.AppBase;
import velrato.android.common.structure.injection.ComponentProvider;

/**
 * Test helper: starts the REST stand-in, points the app's API host at it and installs an app
 * component that only hands out the HTTP client; {@link #store} builds a request that stores a body.
 */
public final class TestApi {

    private TestApi() {
    }

    public static RestServer start() throws Exception {
        return start(null);
    }

    /** As start(), with an app component that also hands out the given database. */
    public static RestServer start(SQLiteDatabase db) throws Exception {
        RestServer server = standIn();
        install(new y(), db);
        token = null;
        return server;
    }

    /**
     * Starts the REST stand-in where the app's server settings point (the port of its API domain),
     * in place of the one started last (kept in the JVM's properties: each Robolectric sandbox has
     * its own copy of this class).
     */
    public static RestServer standIn() throws Exception {
        Object last = System.getProperties().get("server.standin.stop");
        if (last instanceof Runnable) {
            ((Runnable) last).run();
        }
        if (BaseApplication.AppPreferences == null) {
            installApplication("test");
        }
        RestServer running = new RestServer(java.net.URI.create(serverUrls().apiDomain()).getPort());
        System.getProperties().put("server.standin.stop", (Runnable) running::stop);
        return running;
    }

    /** As start(); answers the app's API host, which the requests go to. */
    public static String startHost() throws Exception {
        start();
        return serverUrls().apiDomain();
    }

    /** The app's server settings, as the application component hands them out. */
    public static ServerUrls serverUrls() {
        ServerUrls urls = new ServerUrls();
        urls.resources = new app.common.resources.ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        return urls;
    }

    /** The signed-in user's access token (startSignedIn), sent by call(). */
    private static String token;

    /**
     * As start(), with a registered user signed in: the app's token interceptor sends the access
     * token the server gave (the user/current paths answer only a signed-in user).
     */
    public static RestServer startSignedIn() throws Exception {
        RestServer server = start();
        new app.paging.PagingLoader().load(store("user", "{\"email\":\"u@example.org\",\"password\":\"pw\"}")).toBlocking().value();
        token = new JSONObject(call(server, "POST", "/api/auth/login", "{\"username\":\"u@example.org\",\"password\":\"pw\"}")).getString("accessToken");
        y.b builder = new y.b();
        builder.f.add(new auth.token.interceptor.TokenInterceptor(new auth.token.AuthTokenStore() {
            public String getAccessToken() { return token; }
            public String getRefreshToken() { return null; }
            public void saveAccessToken(String accessToken) { }
            public void saveRefreshToken(String refreshToken) { }
        }));
        install(new y(builder), null);
        return server;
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

    /** A call to the server as the signed-in user (if any); answers the body. */
    public static String call(RestServer server, String method, String path, String body) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (java.io.OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return new java.util.Scanner(connection.getInputStream()).useDelimiter("\\A").next();
    }

    private static void install(final y client, final SQLiteDatabase db) {
        final AppComponent component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> method.getName().equals("getHttpClient") ? client
                        : method.getReturnType() == ServerUrls.class ? serverUrls()
                        : method.getReturnType() == SQLiteDatabase.class ? db : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(ComponentProvider.class.getClassLoader(),
                new Class<?>[] {ComponentProvider.class}, (proxy, method, args) -> component));
    }

    /** Installs an app over Robolectric's, with the named preferences in every static holder the syncs read. */
    public static SharedPreferences installApplication(String name) {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.instance = new BaseApplication(name, "") {
            {
                attachBaseContext(app);
            }

            @Override
            public String getAppName() {
                return "test";
            }
        };
        SharedPreferences prefs = app.getSharedPreferences(name, 0);
        BaseApplication.prefs = BaseApplication.preferences = BaseApplication.appPreferences = BaseApplication.AppPreferences = new AppPreferences(prefs, "");
        AppBase.prefs = prefs;
        return prefs;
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
