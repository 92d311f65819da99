package app.usersettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.di.activity.AppComponent;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import auth.token.AuthTokenStore;
import auth.token.interceptor.TokenInterceptor;
import fit.android.app.structure.domain.sync.SyncTaskProvider;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import network.callback.y;
import velrato.android.common.structure.injection.ComponentProvider;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.RestServer;
import server.standin.TestApi;

/** The user settings sync sends the settings changed here, and otherwise stores the server's. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsLoaderTest {
    private RestServer server;
    private SharedPreferences prefs;
    private SyncTaskProvider provider;
    private String token;

    @Before
    public void setUp() throws Exception {
        prefs = TestApi.installApplication("user_settings_sync_test");
        server = TestApi.start();
        // a signed-in user: the app's token interceptor sends the access token the server gave
        new PagingLoader().load(TestApi.store("user", "{\"email\":\"u@example.org\",\"password\":\"pw\"}")).toBlocking().value();
        token = new JSONObject(call("POST", "/api/auth/login", "{\"username\":\"u@example.org\",\"password\":\"pw\"}")).getString("accessToken");
        y.b builder = new y.b();
        builder.f.add(new TokenInterceptor(new AuthTokenStore() {
            public String getAccessToken() { return token; }
            public String getRefreshToken() { return null; }
            public void saveAccessToken(String accessToken) { }
            public void saveRefreshToken(String refreshToken) { }
        }));
        y client = new y(builder);
        AppComponent component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> method.getName().equals("getHttpClient") ? client : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(ComponentProvider.class.getClassLoader(),
                new Class<?>[] {ComponentProvider.class}, (proxy, method, args) -> component));
        provider = (SyncTaskProvider) new DaggerApplicationComponent(RuntimeEnvironment.getApplication()).syncTaskProvider();
    }

    @After
    public void tearDown() {
        server.stop();
        BaseRequest.apiHost = "";
    }

    private String call(String method, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new Scanner(connection.getInputStream()).useDelimiter("\\A").next();
    }

    @Test(timeout = 60_000)
    public void sendsTheSettingsChangedHere() throws Exception {
        prefs.edit().putLong("usersettings.lastmodified", 5_000L).putInt("usersettings.avatar_type", 2)
                .putBoolean("usersettings.nutrition_add_calories_burned", true).commit();

        provider.userSettingsSyncTask.sync().toBlocking().value();

        String sent = call("GET", "/api/v0/user/current/settings", null);
        assertTrue(sent, sent.contains("\"avatar_type\":2") && sent.contains("\"add_nutrition_exercise_calories\":1"));
        assertEquals(0L, prefs.getLong("usersettings.lastmodified", -1L));
    }

    @Test(timeout = 60_000)
    public void storesTheServersSettingsWhenNothingChangedHere() throws Exception {
        call("PUT", "/api/v0/user/current/settings", "{\"avatar_type\":3,\"add_nutrition_exercise_calories\":1}");

        provider.userSettingsSyncTask.sync().toBlocking().value();

        assertEquals(3, prefs.getInt("usersettings.avatar_type", 0));
        assertTrue(prefs.getBoolean("usersettings.nutrition_add_calories_burned", false));
    }
}
