package app.android.common.core.data.sync.task.briberio;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.android.common.core.data.api.briberio.repository.BribeRioRemoteRepository;
import app.briberio.api.BribeRioApi;
import app.briberio.db.BribeRioMapper;
import app.paging.PagingLoader;
import app.plan.instance.store.BribeRioQueries;
import app.plan.instance.store.BribeRioRepository;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** The user's plan instance sync: a removed one is deleted on the server, an edited one sent, the server's stored. */
@RunWith(RobolectricTestRunner.class)
public class BribeRioSyncTaskTest {
    /**
     * Kept in fields so that the server can be stopped in tearDown.
     */
    private SQLiteDatabase db;
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // Removes the immediate IO scheduler set by the test, so it does not leak into other
        // tests.
        RxJavaHooks.reset();
    }

    @Test
    public void deletedSentEditedSentAndServersStored() throws Exception {
        db = velrato.android.virtuagym.Virtuagym.database.getWritableDatabase();
        server = TestApi.startSignedIn();
        // Runs IO work on the calling thread, so that the blocking wait below covers the whole
        // sync.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Instance 6 is marked both deleted and dirty, so the sync must delete it on the server.
        db.execSQL("INSERT INTO plan_instance (plan_inst_id, user_id, start_date, end_date, deleted, dirty) VALUES (6, 12, 1, 2, 1, 1)");
        // Instance 7 is dirty with new dates in milliseconds, so the sync must send it.
        db.execSQL("INSERT INTO plan_instance (plan_inst_id, user_id, remote_plan_definition_id, start_date, end_date, deleted, dirty)"
                + " VALUES (7, 12, 3, 1800000000000, 1800600000000, 0, 1)");
        // Puts instances 5, 6 and 7 on the server before the sync, with dates in seconds.
        for (int id : new int[] {5, 6, 7}) {
            new PagingLoader().load(TestApi.store("plan/instance/" + id, "{\"plan_instance_id\":" + id
                    + ",\"user_id\":12,\"plan_id\":3,\"start_date\":1700000000,\"end_date\":1700600000}")).toBlocking().value();
        }

        BribeRioRemoteRepository remote = new BribeRioRemoteRepository();
        remote.pagingLoader = new PagingLoader();
        remote.responseConverter = new BribeRioApi();
        remote.bribeRioMapper = new BribeRioMapper();
        BribeRioQueries queries = new BribeRioQueries();
        queries.mapper = new BribeRioMapper();
        BribeRioSyncTask task = new BribeRioSyncTask();
        task.deletedSender = new SendDeletedPlanInstances();
        task.unsyncedSender = new SendUnsyncedPlanInstances();
        task.updatedSender = new SendUpdatedPlanInstances();
        task.helper = new BribeRioSyncHelper();
        // All senders share one query set and one remote repository, so they see the same rows and
        // reach the same server.
        task.deletedSender.queries = task.unsyncedSender.queries = task.updatedSender.queries = queries;
        task.deletedSender.remoteRepository = task.unsyncedSender.remoteRepository = task.updatedSender.remoteRepository = remote;
        task.helper.remoteRepository = remote;
        task.deletedSender.localRepository = task.unsyncedSender.localRepository = task.updatedSender.localRepository
                = task.helper.localRepository = new BribeRioRepository();
        // Blocks until the deletion, the send and the download have all finished.
        task.sync().toBlocking().value();

        JSONObject sent = new JSONObject(TestApi.call(server, "GET", "/api/v1/plan/instance/7", null)).getJSONObject("result");
        // The 1800000000000 ms start date arrives on the server as 1800000000 seconds.
        assertEquals(1800000000, sent.getLong("start_date"));
        JSONObject list = new JSONObject(TestApi.call(server, "GET", "/api/v1/plan/instance", null));
        // Only 5 and 7 remain on the server, because 6 was deleted there.
        assertEquals(2, list.getJSONArray("result").length());
        // Locally, 6 is gone and 5 has been downloaded. Instance 7 is now clean, with dirty set to
        // 0.
        try (Cursor cursor = db.rawQuery("SELECT plan_inst_id, dirty FROM plan_instance ORDER BY plan_inst_id", null)) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(5, cursor.getLong(0));
            cursor.moveToNext();
            assertEquals(7, cursor.getLong(0));
            assertEquals(0, cursor.getInt(1));
        }
    }
}
