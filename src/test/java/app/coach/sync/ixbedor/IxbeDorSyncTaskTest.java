package app.coach.sync.ixbedor;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.coach.loader.ClubEventsLoader;
import app.database.IxbeDorTable;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecDao;
import app.elritec.db.ElriTecTableMigration;
import app.ixbedor.IxbeDorMapper;
import app.ixbedor.response.IxbeDorApiRequest;
import app.paging.PagingLoader;
import app.request.BaseRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** Coach client sync: the selected client's booked club events are downloaded and stored. */
@RunWith(RobolectricTestRunner.class)
public class IxbeDorSyncTaskTest {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
        db.close();
    }

    @Test
    public void selectedClientsBookedEventsAreStored() throws Exception {
        new ElriTecTableMigration().create(db);
        new IxbeDorTable().create(db);
        server = TestApi.start(db);
        TestApi.installApplication("club_event_test");
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        ContentValues values = TestApi.coachClient();
        long localId = db.insert("coach_client", null, values);
        TestApi.installApplication("club_event_test").edit().putInt("selected_coach_client.local_member_id", (int) localId).apply();
        new PagingLoader().load(TestApi.store("user/12/booked_club_events/e1",
                "{\"event_id\":\"e1\",\"club_id\":7,\"user_id\":12,\"activity_definition_id\":5,\"start\":1700000000,\"end\":1700003600}")).toBlocking().value();

        IxbeDorSyncTask task = new IxbeDorSyncTask();
        task.elriTecRepository = new ElriTecDao();
        task.elriTecRepository.elriTecMapper = new ElriTecMapper();
        task.elriTecDownloadClubEvents = new IxbeDorDownloadTask();
        ClubEventsLoader loader = task.elriTecDownloadClubEvents.elriTecRequester = new ClubEventsLoader();
        loader.pagingLoader = new PagingLoader();
        loader.ixbeDorApiResponseParser = new IxbeDorApiRequest();
        loader.ixbeDorMapper = new IxbeDorMapper();
        task.sync().toBlocking().value();

        try (Cursor cursor = db.rawQuery("SELECT event_id, club_id FROM club_event", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("e1", cursor.getString(0));
            assertEquals(7, cursor.getLong(1));
        }
    }
}
