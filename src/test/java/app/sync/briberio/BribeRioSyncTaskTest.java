package app.sync.briberio;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.coach.loader.BribeRioRequestFactory;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecDao;
import app.elritec.db.ElriTecTableMigration;
import app.paging.PagingLoader;
import app.plan.instance.store.BribeRioRepository;
import app.plan.instance.store.BribeRioTableCreator;
import app.request.BaseRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** Coach client sync: the selected client's plan instances are downloaded and stored. */
@RunWith(RobolectricTestRunner.class)
public class BribeRioSyncTaskTest {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
        db.close();
    }

    @Test
    public void selectedClientsPlanInstancesAreStored() throws Exception {
        new ElriTecTableMigration().create(db);
        new BribeRioTableCreator().create(db);
        server = TestApi.start(db);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        ContentValues values = TestApi.coachClient();
        long localId = db.insert("coach_client", null, values);
        TestApi.installApplication("plan_instance_test").edit().putInt("selected_coach_client.local_member_id", (int) localId).apply();
        new PagingLoader().load(TestApi.store("plan/instance/5",
                "{\"plan_instance_id\":5,\"user_id\":12,\"plan_id\":3,\"start_date\":1700000000,\"end_date\":1700600000}")).toBlocking().value();

        BribeRioSyncTask task = new BribeRioSyncTask();
        task.bribeRioSyncTask = new ElriTecDao();
        task.bribeRioSyncTask.elriTecMapper = new ElriTecMapper();
        task.downloadTask = new BribeRioDownloadTask();
        task.downloadTask.bribeRioSource = new BribeRioRequestFactory();
        task.downloadTask.bribeRioSource.source = new PagingLoader();
        task.downloadTask.planInstanceStore = new BribeRioRepository();
        task.sync().toBlocking().value();

        try (Cursor cursor = db.rawQuery("SELECT plan_inst_id, user_id FROM plan_instance", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(5, cursor.getLong(0));
            assertEquals(12, cursor.getLong(1));
        }
    }
}
