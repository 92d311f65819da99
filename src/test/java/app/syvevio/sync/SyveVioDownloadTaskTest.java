package app.syvevio.sync;

import app.db.query.TestAppDatabase;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.meltato.db.SyveVioDataMapper;
import app.paging.PagingLoader;
import app.syvevio.data.SyveVioMapper;

import g.a.b.f.b.c.i.d.api.SyveVioApiRequester;
import g.a.b.f.b.c.i.d.transform.SyveVioSyncTransformer;
import g.a.b.f.b.c.i.repository.SyveVioRepository;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.RestServer;
import server.standin.TestApi;

/** The body-metric download: server metrics are stored, those deleted on the server are not. */
@RunWith(RobolectricTestRunner.class)
public class SyveVioDownloadTaskTest {
    private RestServer server;
    private SQLiteDatabase db;

    /**
     * Runs after each test: drops the test database, then stops the server.
     */
    @After
    public void stop() {
        app.db.query.TestAppDatabase.uninstall();
        server.stop();
    }

    @Test
    public void downloadedMetricsAreWritten() throws Exception {
        db = TestAppDatabase.install();
        server = TestApi.start();
        Context context = RuntimeEnvironment.getApplication();
        OkHttpClient client = new OkHttpClient();
        PagingLoader loader = new PagingLoader();
        // Metric 5 is a live weight of 79.5 kg.
        loader.load(TestApi.store("syvevio/5", "{\"id\":5,\"user_id\":7,\"type\":\"weight\",\"value\":79.5,\"unit\":\"kg\","
                + "\"timestamp\":8640000,\"timestamp_edit\":8640000,\"deleted\":0}")).toBlocking().value();
        // Metric 6 carries deleted = 1, so it is the one expected to stay out of the table.
        loader.load(TestApi.store("syvevio/6", "{\"id\":6,\"user_id\":7,\"type\":\"bmi\",\"value\":24,\"unit\":\"\","
                + "\"timestamp\":8640000,\"timestamp_edit\":8640000,\"deleted\":1}")).toBlocking().value();

        SyveVioDownloadTask task = new SyveVioDownloadTask();
        task.repository = new SyveVioRepository();
        task.repository.source = loader;
        task.repository.syncTransformer = new SyveVioSyncTransformer();
        task.repository.syncTransformer.apiRequester = new SyveVioApiRequester();
        task.repository.syncTransformer.storage = new SyveVioMapper();
        task.store = new SyveVioDataMapper();
        // The value is taken with toBlocking().value() before the table is read.
        new h2.i<Object>(task).toBlocking().value();

        Cursor rows = db.rawQuery("SELECT metricid, type, value FROM meltato", null);
        // One row, metric 5 only; 79.5 is exact in float, so a zero tolerance suffices for the
        // value check.
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals(5, rows.getLong(0));
        assertEquals("weight", rows.getString(1));
        assertEquals(79.5f, rows.getFloat(2), 0f);
        rows.close();
    }
}
