package app.sync.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecRepository;
import app.elritec.db.ElriTecTableMigration;
import app.elritec.db.SelectedElriTecStore;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.Single;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** Coach client sync: each dirty client is sent to its club member path and then stored clean. */
@RunWith(RobolectricTestRunner.class)
public class SendUpdatedCoachClientsTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
        db.close();
    }

    @Test
    public void dirtyClientIsSentAndMarkedClean() throws Exception {
        new ElriTecTableMigration().create(db);
        server = TestApi.start(db);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        ContentValues values = TestApi.coachClient();
        values.put("dirty", 1);
        db.insert("coach_client", null, values);
        SendUpdatedCoachClients sender = new SendUpdatedCoachClients();
        sender.mapper = new ElriTecMapper();
        sender.repository = new ElriTecRepository();
        sender.repository.elriTecMapper = sender.mapper;
        SelectedElriTecStore store = new SelectedElriTecStore();
        store.elriTecMapper = sender.mapper;
        sender.dataMapper = store;
        sender.requester = new ClubMemberRequester();
        sender.requester.source = new PagingLoader();

        // The subscriber is given the time the send took (TimedAction), not a count.
        Single.create(sender).toBlocking().value();
        try (InputStream in = new URL(server.url() + "/api/v1/club/7/member/42").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Ann"));
        }
        try (Cursor cursor = db.rawQuery("SELECT dirty FROM coach_client", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
    }
}
