package server.standin;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.core.AppPreferences;
import app.core.BaseApplication;

import app.di.activity.AppComponent;
import app.request.BaseRequest;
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
        RestServer server = new RestServer();
        BaseRequest.apiHost = server.url() + "/api";
        final y client = new y();
        final AppComponent component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> method.getName().equals("getHttpClient") ? client
                        : method.getReturnType() == SQLiteDatabase.class ? db : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(ComponentProvider.class.getClassLoader(),
                new Class<?>[] {ComponentProvider.class}, (proxy, method, args) -> component));
        return server;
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
