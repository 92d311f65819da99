package app.syvevio.sync;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.common.resources.ResourceRetrieverImpl;
import app.di.activity.AppComponent;
import app.request.BaseRequest;
import fit.android.common.structure.domain.sync.task.foodplan.FoodPlanInjector;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import network.callback.y;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.standin.RestServer;
import server.standin.TestApi;

/** A body metric sync builds its task from the app's graph and sends the metrics measured on the device. */
@RunWith(RobolectricTestRunner.class)
public class SyveVioSyncTaskTest {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = TestApi.installApplication("body_metric_sync_test");
        prefs.edit().putString("profile.authtype", "authtype.basicauth").commit();
        db.execSQL("CREATE TABLE meltato (_id INTEGER PRIMARY KEY, metricid INTEGER, user_id INTEGER, type TEXT, value REAL, unit TEXT,"
                + " deleted INTEGER, timestamp INTEGER, modified INTEGER, manual INTEGER)");
        server = TestApi.start();
        y client = new y();
        // the app component's own defaults, over this database, context and client
        AppComponent component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> method.getReturnType() == app.server.ServerUrls.class ? TestApi.serverUrls() : method.isDefault()
                        ? InvocationHandler.invokeDefault(proxy, method, args)
                        : method.getReturnType() == SQLiteDatabase.class ? db
                        : method.getReturnType() == Context.class ? app
                        : method.getName().equals("getHttpClient") ? client
                        : method.getName().equals("getSerializer") ? new ResourceRetrieverImpl(app) : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(ComponentProvider.class.getClassLoader(),
                new Class<?>[] {ComponentProvider.class}, (proxy, method, args) -> component));
        FoodPlanInjector.applicationComponent = new DaggerApplicationComponent(app);
        SyncService.component = null;
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
    }

    @Test(timeout = 60_000)
    public void sendsTheMetricsMeasuredHere() throws Exception {
        db.execSQL("INSERT INTO meltato (user_id, type, value, unit, deleted, timestamp, modified, manual)"
                + " VALUES (7, 'weight', 79.5, 'kg', 0, 8640000000, 8640000000, 1)");

        SyncService service = Robolectric.buildIntentService(SyncService.class).create().get();
        service.onHandleIntent(new Intent("SYVEVIO_SYNC"));
        // the sync ends on a background thread with stopForeground, which waits for the main looper
        while (!Shadows.shadowOf(service).isForegroundStopped()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        String sent = new java.util.Scanner(new java.net.URL(server.url() + "/api/v0/syvevio").openStream()).useDelimiter("\\A").next();
        assertTrue(sent, sent.contains("\"weight\""));
    }
}
