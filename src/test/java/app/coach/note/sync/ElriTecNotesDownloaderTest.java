package app.coach.note.sync;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.core.BaseApplication;
import app.db.coach.note.MemberNoteDataMapper;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecRepository;
import app.note.repository.MemberNoteRepository;
import app.note.response.MemberNoteApiRequest;
import app.paging.PagingLoader;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import member.note.MemberNoteTable;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.Proxy;

import network.callback.y;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Single;
import server.standin.RestServer;
import server.standin.TestApi;

/** A coach downloads the selected client's notes: the client's synced notes are replaced, unsent ones kept. */
@RunWith(RobolectricTestRunner.class)
public class ElriTecNotesDownloaderTest {
    private RestServer server;
    private SQLiteDatabase db;

    @After
    public void stop() {
        server.stop();
        TestAppDatabase.uninstall();
    }

    private void note(long noteId, String text, int dirty) {
        ContentValues values = new ContentValues();
        values.put("note_id", noteId);
        values.put("local_member_id", 1);
        values.put("member_id", 112);
        values.put("note_text", text);
        values.put("dirty", dirty);
        db.insert("member_note", null, values);
    }

    @Test
    public void selectedClientsNotesReplaceItsSyncedOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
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
        long localId = db.insert("coach_client", null, client);
        BaseApplication.preferences.prefs.edit().putInt("selected_coach_client.local_member_id", (int) localId).apply();
        note(1, "Old synced note", 0);
        note(2, "Written offline", 1);
        server = TestApi.start();
        y http = new y();
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == app.server.ServerUrls.class ? TestApi.serverUrls() : method.getReturnType() == SQLiteDatabase.class ? db
                        : method.getName().equals("getHttpClient") ? http : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> app));
        new PagingLoader().load(TestApi.store("club/7/notes/5", "{\"note_id\":5,\"member_id\":112,\"note_text\":\"Knee injury\","
                + "\"note_type\":\"\",\"from_user_name\":\"Coach\",\"from_user_id\":3,\"timestamp\":1700000000}")).toBlocking().value();

        ElriTecNotesDownloader downloader = new ElriTecNotesDownloader();
        downloader.elriTecRepository = new ElriTecRepository();
        downloader.elriTecRepository.elriTecMapper = new ElriTecMapper();
        downloader.requester = new MemberNoteRepository();
        downloader.requester.source = new PagingLoader();
        downloader.requester.memberNoteRequest = new MemberNoteApiRequest();
        downloader.requester.memberNoteService = new MemberNoteTable();
        downloader.dataMapper = new MemberNoteDataMapper();
        Single.create(downloader).toBlocking().value();

        try (Cursor rows = db.rawQuery("SELECT note_id, note_text, local_member_id FROM member_note ORDER BY note_id", null)) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals("Written offline", rows.getString(1));
            rows.moveToNext();
            assertEquals(5, rows.getLong(0));
            assertEquals("Knee injury", rows.getString(1));
            assertEquals(localId, rows.getLong(2));
        }
    }
}
