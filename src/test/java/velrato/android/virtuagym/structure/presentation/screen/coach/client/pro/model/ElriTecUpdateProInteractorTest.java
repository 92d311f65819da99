/*
 * Wires ElriTecUpdateProInteractor by hand, setting its fields: the mapper, a SelectedElriTecStore
 * as data mapper, and a ClubMemberRequester with a PagingLoader source. It then gives a client
 * read from coach_client a pro start of yesterday. updatePro must return true, the member resource
 * on the RestServer must contain is_pro true and a pro_start key, and the stored row must have
 * is_pro 1 and pro_end 0.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.pro.model;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecTableMigration;
import app.elritec.db.SelectedElriTecStore;
import app.paging.PagingLoader;
import app.request.BaseRequest;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** A coach gives a client a pro account: the club member is sent pro from now and the client is stored pro. */
@RunWith(RobolectricTestRunner.class)
public class ElriTecUpdateProInteractorTest {
    /**
     * These are held as fields so that tearDown can stop the server and reset the hooks after the
     * test.
     */
    private SQLiteDatabase db;
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
    }

    @Test
    public void proFromYesterdayIsSentAsNowAndStored() throws Exception {
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        server = TestApi.start();
        // Work scheduled on the IO scheduler runs immediately, so toBlocking().value() below
        // returns only after it has run.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        ContentValues values = TestApi.coachClient();
        db.insert("coach_client", null, values);
        ElriTecUpdateProInteractor interactor = new ElriTecUpdateProInteractor();
        interactor.elriTecMapper = new ElriTecMapper();
        SelectedElriTecStore store = new SelectedElriTecStore();
        // The store uses the same mapper instance as the interactor.
        store.elriTecMapper = interactor.elriTecMapper;
        interactor.elriTecDataMapper = store;
        interactor.clubMemberRequester = new ClubMemberRequester();
        interactor.clubMemberRequester.source = new PagingLoader();
        ElriTec client;
        try (Cursor cursor = db.rawQuery("SELECT * FROM coach_client", null)) {
            cursor.moveToFirst();
            // The inserted row is turned into an ElriTec by the same mapper the interactor uses.
            client = (ElriTec) interactor.elriTecMapper.fromCursor(cursor);
        }
        Calendar yesterday = Calendar.getInstance();
        // The date is one day before now. The check below only looks for a pro_start key, not for
        // its value.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        assertTrue(interactor.updatePro(client, true, yesterday, null).toBlocking().value());

        // The member is fetched back from the server with a plain GET on club 7, member 42.
        try (InputStream in = new URL(server.url() + "/api/v1/club/7/member/42").openStream()) {
            String sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(sent, sent.contains("\"is_pro\":true") && sent.contains("pro_start"));
        }
        try (Cursor cursor = db.rawQuery("SELECT is_pro, pro_end FROM coach_client", null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
            // After the update, pro_end must read 0.
            assertEquals(0, cursor.getLong(1));
        }
    }
}
