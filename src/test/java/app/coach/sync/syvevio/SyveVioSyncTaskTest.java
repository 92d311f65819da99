/*
 * Checks that a body-metric sync of the selected coach client stores the server's record locally
 * and keeps a sync time for that client. The test inserts one client row into the Application's
 * database, marks its local row id as selected in preferences, and stores one metric record on the
 * test server through a PagingLoader. It then wires a SyveVioSyncTask and its download chain by
 * hand and blocks on sync(). Finally it reads the meltato table and the per-client sync time.
 */
package app.coach.sync.syvevio;

import app.db.query.TestAppDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.coach.loader.SyveVioLoader;
import app.core.BaseApplication;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecDao;
import app.meltato.db.SyveVioDataMapper;
import app.paging.PagingLoader;
import app.sync.coach.activity.ActivityKeys;
import app.syvevio.data.SyveVioMapper;
import g.a.b.f.b.c.i.d.api.SyveVioApiRequester;
import g.a.b.f.b.c.i.d.transform.SyveVioSyncTransformer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.RestServer;
import server.standin.TestApi;

/** A coach syncs the selected client's body metrics: stored locally, the sync time kept per client. */
@RunWith(RobolectricTestRunner.class)
public class SyveVioSyncTaskTest {
    private RestServer server;
    private SQLiteDatabase db;

    /**
     * Runs after each test: uninstall() drops the immediate main-thread scheduler hook that
     * install() registered, so the next test starts with default Rx schedulers.
     */
    @After
    public void stop() {
        app.db.query.TestAppDatabase.uninstall();
        server.stop();
    }

    @Test
    public void selectedClientsMetricsAreStoredAndItsSyncTimeKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // install() must run before the client row is inserted and before sync() blocks, because
        // it makes main-thread results arrive at once.
        db = TestAppDatabase.install();
        ContentValues client = new ContentValues();
        client.put("member_id", 112);
        client.put("user_id", 12);
        client.put("club_id", 7);
        client.put("firstname", "Bob");
        client.put("lastname", "Lee");
        client.put("length", 180f);
        client.put("weight", 90f);
        client.put("modified", 1L);
        // insert returns the new row id. That id, not member_id 112, is what the selected-client
        // preference holds, so it is cast to the int the preference stores.
        long localId = db.insert("coach_client", null, client);
        BaseApplication.preferences.prefs.edit().putInt("selected_coach_client.local_member_id", (int) localId).apply();
        server = TestApi.start();
        OkHttpClient http = new OkHttpClient();
        PagingLoader loader = new PagingLoader();
        // The record's user_id 12 matches the client's user_id. Blocking on load ensures the
        // record is on the server before the sync asks for it.
        loader.load(TestApi.store("syvevio/5", "{\"id\":5,\"user_id\":12,\"type\":\"weight\",\"value\":90.5,\"unit\":\"kg\","
                + "\"timestamp\":8640000,\"timestamp_edit\":8640000,\"deleted\":0}")).toBlocking().value();

        // Every collaborator is assigned straight into the task's fields: the client repository
        // with its mapper, the download task with its requester, transformer, API requester and
        // storage, and the store that writes rows.
        SyveVioSyncTask task = new SyveVioSyncTask();
        task.elriTecRepository = new ElriTecDao();
        task.elriTecRepository.elriTecMapper = new ElriTecMapper();
        task.syveVioDownload = new SyveVioDownloadTask();
        task.syveVioDownload.requester = new SyveVioLoader();
        task.syveVioDownload.requester.source = loader;
        task.syveVioDownload.requester.syncTransformer = new SyveVioSyncTransformer();
        task.syveVioDownload.requester.syncTransformer.apiRequester = new SyveVioApiRequester();
        task.syveVioDownload.requester.syncTransformer.storage = new SyveVioMapper();
        task.syveVioDownload.store = new SyveVioDataMapper();
        // Blocks until the whole sync has finished, so the checks below see its writes.
        task.sync().toBlocking().value();

        try (Cursor rows = db.rawQuery("SELECT metricid, value FROM meltato", null)) {
            // There is exactly one row, the metric with id 5, so the sync wrote the single stored
            // record once.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(5, rows.getLong(0));
            // A delta of 0 is enough because 90.5 is exactly representable as a float.
            assertEquals(90.5f, rows.getFloat(1), 0f);
        }
        // The next sync of this client resumes from the time the server answered with.
        assertTrue(ActivityKeys.getValue(SyncDataType.BODY_METRIC, 112).getMillis() > 0);
    }
}
