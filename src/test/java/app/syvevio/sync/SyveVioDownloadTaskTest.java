package app.syvevio.sync;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.di.activity.AppComponent;
import app.meltato.db.SyveVioDataMapper;
import app.paging.PagingLoader;
import app.resources.ResourceRetrieverImpl;
import app.syvevio.data.SyveVioMapper;

import g.a.b.f.b.c.i.d.api.SyveVioApiRequester;
import g.a.b.f.b.c.i.d.transform.SyveVioSyncTransformer;
import g.a.b.f.b.c.i.repository.SyveVioRepository;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;

import network.callback.y;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import server.standin.RestServer;
import server.standin.TestApi;

import velrato.android.common.structure.injection.ComponentProvider;

/** The body-metric download: server metrics are stored, those deleted on the server are not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class SyveVioDownloadTaskTest {
    private RestServer server;
    private SQLiteDatabase db;

    @After
    public void stop() {
        server.stop();
        db.close();
    }

    @Test
    public void downloadedMetricsAreWritten() throws Exception {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE meltato (_id INTEGER PRIMARY KEY, metricid INTEGER, user_id INTEGER, type TEXT, value REAL, unit TEXT,"
                + " deleted INTEGER, timestamp INTEGER, modified INTEGER, manual INTEGER)");
        server = TestApi.start();
        Context context = RuntimeEnvironment.getApplication();
        y client = new y();
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == app.server.ServerUrls.class ? TestApi.serverUrls() : method.getReturnType() == SQLiteDatabase.class ? db
                        : method.getName().equals("getHttpClient") ? client
                        : method.getName().equals("getContext") ? context
                        : method.getName().equals("getSerializer") ? new ResourceRetrieverImpl(context) : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> app));
        PagingLoader loader = new PagingLoader();
        loader.load(TestApi.store("syvevio/5", "{\"id\":5,\"user_id\":7,\"type\":\"weight\",\"value\":79.5,\"unit\":\"kg\","
                + "\"timestamp\":8640000,\"timestamp_edit\":8640000,\"deleted\":0}")).toBlocking().value();
        loader.load(TestApi.store("syvevio/6", "{\"id\":6,\"user_id\":7,\"type\":\"bmi\",\"value\":24,\"unit\":\"\","
                + "\"timestamp\":8640000,\"timestamp_edit\":8640000,\"deleted\":1}")).toBlocking().value();

        SyveVioDownloadTask task = new SyveVioDownloadTask();
        task.repository = new SyveVioRepository();
        task.repository.source = loader;
        task.repository.syncTransformer = new SyveVioSyncTransformer();
        task.repository.syncTransformer.apiRequester = new SyveVioApiRequester();
        task.repository.syncTransformer.storage = new SyveVioMapper();
        task.store = new SyveVioDataMapper();
        new h2.i<Object>(task).toBlocking().value();

        Cursor rows = db.rawQuery("SELECT metricid, type, value FROM meltato", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals(5, rows.getLong(0));
        assertEquals("weight", rows.getString(1));
        assertEquals(79.5f, rows.getFloat(2), 0f);
        rows.close();
    }
}
