package app.sync.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.BaseApplication;
import app.coach.client.bank.interactor.EditElriTecInteractor;
import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;
import app.elritec.db.ElriTecRepository;
import app.elritec.db.SelectedElriTecStore;
import app.sync.SignIn;
import app.sync.SyncCommander;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;

/**
 * The coach app: the clients sync downloads the coach's clients and sends the edited ones; the selected client's sync their
 * plan instances, notes, booked classes, food plans, metrics and activities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class CoachClientSyncTest {

    /** The last sync started has ended (it records its end time). */
    private static boolean syncEnded() {
        long started = BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L);
        return started > 0 && app.elralor.db.ClubManager.getSyncTimestamp(app.sync.SyncType.SYNC).getMillis() >= started;
    }

    private static int count(String sql) {
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Ann (coach, member 1 of club 0) has the client Bo (member 100, user 200). */
    private static RestServer coachWithClient() throws Exception {
        RestServer server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\","
                + "\"lastname\":\"Lee\",\"name\":\"Ann Lee\",\"coach_club_ids\":[0],\"member_ids\":[{\"club_id\":0,\"member_id\":1}]}");
        TestApi.call(server, "PUT", "/v1/club/0/coach/1/clients/100",
                "{\"member_id\":100,\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\",\"lastname\":\"Ek\"}");
        SignIn.coachLogin();
        return server;
    }

    @Test
    public void theCoachsClientsAreDownloadedAndTheEditedOnesSent() throws Exception {
        RestServer server = coachWithClient();

        new SyncCommander(RuntimeEnvironment.getApplication()).startCoachClientsSync();
        // It runs here (the login's sync already stored the client): left queued, it ran beside the next one.
        SignIn.runStartedServices();
        // The client is stored before the sync records its time.
        SignIn.runServicesUntil(() -> count("SELECT count(*) FROM coach_client WHERE firstname = 'Bo'") > 0
                && BaseApplication.instance.getSyncLong("sync.all_coach_clients") > 0 && syncEnded());

        assertEquals(1, count("SELECT count(*) FROM coach_client WHERE member_id = 100 AND firstname = 'Bo'"));
        assertTrue(BaseApplication.instance.getSyncLong("sync.all_coach_clients") > 0);

        // The coach edits the client; the next clients sync sends the edit.
        EditElriTecInteractor edit = new EditElriTecInteractor();
        edit.selectedElriTecStore = new SelectedElriTecStore();
        edit.selectedElriTecStore.elriTecMapper = new ElriTecMapper();
        ElriTecRepository clients = new ElriTecRepository();
        clients.elriTecMapper = edit.selectedElriTecStore.elriTecMapper;
        ElriTec client = clients.findAll().toBlocking().value().get(0);
        client.firstname = "Bob";
        edit.saveElriTec(client).toBlocking().value();
        new SyncCommander(RuntimeEnvironment.getApplication()).startCoachClientsSync();
        // Until that sync has ended: one still running stores the clients again after the logout below.
        SignIn.runServicesUntil(() -> count("SELECT count(*) FROM coach_client WHERE dirty = 0 AND firstname = 'Bob'") > 0 && syncEnded());

        assertTrue(TestApi.call(server, "GET", "/v1/club/0/member/100", null).contains("\"firstname\":\"Bob\""));

        // The coach logs out: the next account finds none of the clients.
        boolean[] loggedOut = {false};
        ((app.fitness.session.FitnessSessionHandler) g.a.b.f.b.p.q.lorvatra.ViewUtils.getAppComponent().sessionHandler())
                .logout().subscribe(done -> loggedOut[0] = done);
        SignIn.runServicesUntil(() -> loggedOut[0]);
        assertTrue(loggedOut[0]);
        assertEquals(0, count("SELECT count(*) FROM coach_client"));
    }

    @Test
    public void theSelectedClientsDataIsDownloaded() throws Exception {
        RestServer server = coachWithClient();
        TestApi.call(server, "PUT", "/v0/plan/instance/5",
                "{\"plan_instance_id\":5,\"user_id\":200,\"plan_id\":3,\"start_date\":1700000000,\"end_date\":1700600000}");
        TestApi.call(server, "PUT", "/v1/club/0/notes/6", "{\"note_id\":6,\"member_id\":100,\"note_text\":\"Knee injury\","
                + "\"note_type\":\"\",\"from_user_name\":\"Coach\",\"from_user_id\":3,\"timestamp\":1700000000}");
        TestApi.call(server, "PUT", "/v1/user/200/booked_club_events/9", "{\"event_id\":\"9\",\"club_id\":0,\"user_id\":200,"
                + "\"activity_definition_id\":3,\"start\":1700000000,\"end\":1700003600,\"timestamp_edit\":1700000000}");
        new SyncCommander(RuntimeEnvironment.getApplication()).startCoachClientsSync();
        SignIn.runServicesUntil(() -> count("SELECT count(*) FROM coach_client WHERE firstname = 'Bo'") > 0);
        SelectedElriTecStore store = new SelectedElriTecStore();
        store.elriTecMapper = new ElriTecMapper();
        ElriTecRepository clients = new ElriTecRepository();
        clients.elriTecMapper = store.elriTecMapper;
        store.saveSelected(clients.findAll().toBlocking().value().get(0));

        new SyncCommander(RuntimeEnvironment.getApplication()).startSelectedCoachClientsSync();
        // Until every part of the client's sync has stored its rows and recorded its time, and the sync has ended.
        SignIn.runServicesUntil(() -> BaseApplication.instance.getSyncLong("activity.member_id.100") > 0
                && BaseApplication.instance.getSyncLong("club_event.member_id.100") > 0
                && BaseApplication.instance.getSyncLong("food_plan.member_id.100") > 0
                && BaseApplication.instance.getSyncLong("body_metric.member_id.100") > 0
                && count("SELECT count(*) FROM plan_instance") > 0
                && count("SELECT count(*) FROM club_event") > 0 && count("SELECT count(*) FROM member_note") > 0
                && SignIn.syncEnded());

        assertEquals(1, count("SELECT count(*) FROM plan_instance WHERE plan_inst_id = 5 AND user_id = 200"));
        assertEquals(1, count("SELECT count(*) FROM member_note WHERE note_id = 6 AND note_text = 'Knee injury'"));
        assertEquals(1, count("SELECT count(*) FROM club_event WHERE event_id = '9'"));
        assertTrue(BaseApplication.instance.getSyncLong("club_event.member_id.100") > 0);
        assertTrue(BaseApplication.instance.getSyncLong("food_plan.member_id.100") > 0);
        assertTrue(BaseApplication.instance.getSyncLong("body_metric.member_id.100") > 0);
        assertTrue(BaseApplication.instance.getSyncLong("activity.member_id.100") > 0);
    }
}
