package app.coach.note.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.api.coach.note.requester.MemberNoteApiRequester;
import app.db.coach.note.MemberNoteDataMapper;
import app.db.coach.note.MemberNoteRepository;
import app.paging.PagingLoader;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import member.note.MemberNoteTable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elritec.ElriTecMapper;
import app.note.response.MemberNoteApiRequest;
import app.elritec.db.ElriTecRepository;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** Coach note sync: a note changed on the device is sent to the club's notes and then stored clean. */
@RunWith(RobolectricTestRunner.class)
public class UnsyncedNoteSenderTest {
    /**
     * The app database the note is written to and read back from.
     */
    private SQLiteDatabase db;
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
    }

    @Test
    public void changedNoteIsSentAndStoredClean() throws Exception {
        db = velrato.android.virtuagym.Virtuagym.database.getWritableDatabase();
        server = TestApi.startSignedIn();
        // Runs IO work on the calling thread so the sync completes inside the blocking call.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        ContentValues values = new ContentValues();
        values.put("note_id", 99);
        values.put("local_member_id", 3);
        values.put("member_id", 42);
        values.put("club_id", 7);
        values.put("timestamp", 1700000000000L);
        values.put("note_text", "Knee feels better");
        values.put("note_type", "general");
        values.put("from_user_name", "Coach Bo");
        values.put("from_user_avatar", "");
        values.put("from_user_id", 5);
        values.put("modified", 1700000000000L);
        values.put("deleted", 0);
        // A dirty flag of 1 marks the note as changed on the device, so the sender picks it up.
        values.put("dirty", 1);
        db.insert("member_note", null, values);

        UnsyncedNoteSender sender = new UnsyncedNoteSender();
        sender.repository = new MemberNoteRepository();
        sender.dataMapper = new MemberNoteDataMapper();
        sender.requester = new MemberNoteApiRequester();
        sender.requester.repository = new app.note.repository.MemberNoteRepository();
        sender.requester.repository.source = new PagingLoader();
        sender.requester.repository.memberNoteService = new MemberNoteTable();
        // The sync task runs the uploader and the downloader; each collaborator is set by hand,
        // since any field left unset would be null when the task runs.
        CoachMemberNoteSyncTask task = new CoachMemberNoteSyncTask();
        task.uploader = sender;
        task.downloader = new ElriTecNotesDownloader();
        task.downloader.elriTecRepository = new ElriTecRepository();
        task.downloader.elriTecRepository.elriTecMapper = new ElriTecMapper();
        task.downloader.dataMapper = sender.dataMapper;
        // The downloader uses the same requester repository as the sender, so both talk to the
        // server through one set of collaborators.
        task.downloader.requester = sender.requester.repository;
        task.downloader.requester.memberNoteRequest = new MemberNoteApiRequest();
        task.sync().toBlocking().value();

        // Reads club 7's notes over plain HTTP from the server, apart from the app, to show the
        // note's text arrived.
        try (InputStream in = new URL(server.url() + "/api/v1/club/7/notes").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Knee feels better"));
        }
        // The table holds only the inserted note, so the first row is that note; dirty 0 means it
        // was stored clean after sending.
        try (Cursor cursor = db.rawQuery("SELECT dirty FROM member_note", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
    }
}
