package app.coach.note.sync;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coach.clients.presenter.ElriTecListPresenterTest;
import app.coach.home.view.CoachHomeActivity;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.ElriTecDetailActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pull on the client's info syncs the selected client: the client's notes from the server replace the synced ones stored before. */
@RunWith(RobolectricTestRunner.class)
public class ElriTecNotesDownloaderTest {
    private RestServer server;

    @After
    public void stop() {
        app.coach.clients.presenter.ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    /**
     * Joins notes to clients on the local member id and keeps remote member 100, ordered by note
     * id, each written as "id text;" (for example "6 Knee injury;").
     */
    private static String notes() {
        StringBuilder notes = new StringBuilder();
        try (Cursor rows = Virtuagym.database.getReadableDatabase().rawQuery("SELECT n.note_id, n.note_text FROM member_note n"
                + " JOIN coach_client c ON c._id = n.local_member_id WHERE c.member_id = 100 ORDER BY n.note_id", null)) {
            while (rows.moveToNext()) {
                notes.append(rows.getLong(0)).append(' ').append(rows.getString(1)).append(';');
            }
        }
        return notes.toString();
    }

    @Test
    public void theClientsNotesFromTheServerReplaceTheSyncedOnes() throws Exception {
        server = TestApi.standIn();
        // Stores note 6 for member 100 in club 0 on the server, so it is the only note the server
        // holds for that client.
        TestApi.call(server, "PUT", "/v1/club/0/notes/6", "{\"note_id\":6,\"member_id\":100,\"note_text\":\"Knee injury\","
                + "\"note_type\":\"\",\"from_user_name\":\"Coach\",\"from_user_id\":3,\"timestamp\":1700000000}");
        CoachHomeActivity home = ElriTecListPresenterTest.coachHome(server,
                "{\"member_id\":100,\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\",\"lastname\":\"Ek\"}");
        // Waits until Bo Ek shows in the client list, so the client row exists before a note is
        // linked to it.
        ElriTecListPresenterTest.clientList(home, "Bo Ek");
        // A note of Bo's that an earlier sync stored and the server no longer holds.
        SQLiteDatabase db = Virtuagym.database.getWritableDatabase();
        // Marked clean (dirty 0) so it counts as synced; a dirty note would be changed on the
        // device and not simply replaced.
        ContentValues old = new ContentValues();
        old.put("note_id", 1);
        old.put("member_id", 100);
        old.put("note_text", "Old synced note");
        old.put("dirty", 0);
        // The note must reference Bo's local row id, which the database assigned and which is read
        // back here.
        try (Cursor bo = db.rawQuery("SELECT _id FROM coach_client WHERE member_id = 100", null)) {
            bo.moveToFirst();
            old.put("local_member_id", bo.getLong(0));
        }
        db.insert("member_note", null, old);
        ElriTecDetailActivity detail = ElriTecListPresenterTest.openClient(home, "Bo Ek");

        // Starts the refresh as a pull gesture would, by calling the private listener found
        // through reflection.
        SwipeRefreshLayout pull = detail.findViewById(R.id.client_info).findViewById(ViewIds.swipe_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // Succeeds only when note 6 is present and note 1 is gone, proving the stale note was
        // replaced and not just added to.
        SignIn.runServicesUntil(() -> notes().equals("6 Knee injury;"));
        // Until the client's sync has ended (left running, it would end in a later test's Application).
        SignIn.runServicesUntil(SignIn::syncEnded);

        assertEquals("6 Knee injury;", notes());
    }
}
