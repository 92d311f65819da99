/*
 * Drives the member app through a real login against a test REST server and checks what the
 * following sync stores: one screen opened after login, a booked class row with its sync time, a
 * habit row, and the push token registered on the server. Each test seeds the server, calls
 * SignIn.login, then polls with SignIn.runServicesUntil until its data is present and the sync has
 * ended, so no sync keeps running into the next test.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import app.core.BaseApplication;
import app.elralor.db.ClubManager;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.notification.fcm.FcmMessagingService;

/** The member app's after-login sync stores what the stand-in holds for the member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class MemberLoginSyncTest {

    /**
     * Reads the first column of the first row, which is the count for a count(*) query; a result
     * with no rows gives 0.
     */
    private static int count(String sql) {
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The login's sync has ended (left running, it would act on the next test's preferences and stand-in). */
    private static boolean syncEnded() {
        // Ended means a start was recorded (above 0) and the recorded end is at or after it. With
        // a start of 5000, an end of 4000 is a sync still running and an end of 5200 is one that
        // has ended.
        return BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L) > 0
                && ClubManager.getSyncTimestamp(SyncType.SYNC).getMillis() >= BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L);
    }

    /** A login runs one sync: the screen after the login opens once. */
    @Test
    public void aLoginRunsOneSync() throws Exception {
        SignIn.register(TestApi.standIn());

        android.app.Activity access = SignIn.login();
        SignIn.runServicesUntil(MemberLoginSyncTest::syncEnded);

        // getNextStartedActivity removes what it returns, and login only peeked at it. So a first
        // non-null result followed by null proves exactly one screen was started from the access
        // screen.
        assertTrue(Shadows.shadowOf(access).getNextStartedActivity() != null);
        assertEquals(null, Shadows.shadowOf(access).getNextStartedActivity());
    }

    @Test
    public void bookedClassesAreStoredWithTheirSyncTime() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        // Asked for the profile's user id (Ann is user 100, as the user sync stores her).
        TestApi.call(server, "PUT", "/v1/user/100/booked_club_events/9", "{\"event_id\":\"9\",\"club_id\":5,\"user_id\":100,"
                + "\"activity_definition_id\":3,\"start\":1700000000,\"end\":1700003600,\"timestamp_edit\":1700000000}");

        SignIn.login();
        // The row alone is not enough, because it can be stored while the sync is still running,
        // so the wait also needs the sync's end.
        SignIn.runServicesUntil(() -> count("SELECT count(*) FROM club_event WHERE event_id = '9'") > 0 && syncEnded());

        assertEquals(1, count("SELECT count(*) FROM club_event WHERE event_id = '9'"));
        assertTrue(BaseApplication.instance.getSyncLong("club_event.member_id.0") > 0);
    }

    @Test
    public void habitsAreStored() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        // The member's habits are asked at club 1 (no member id yet) for the profile's user id (1).
        TestApi.call(server, "POST", "/v1/club/1/user/100/habit", "{\"habit_type\":\"steps\","
                + "\"preferred_days\":\"1111111\",\"user_id\":100,\"daily_goal\":8000,\"enabled\":1,"
                + "\"reminder_enabled\":0,\"timestamp_start\":1700000000,\"timestamp_edit\":1700000000}");

        SignIn.login();
        SignIn.runServicesUntil(() -> count("SELECT count(*) FROM habit") > 0 && syncEnded());

        assertEquals(1, count("SELECT count(*) FROM habit"));
    }

    @Test
    public void theNewPushTokenIsRegisteredForTheDevice() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        // The token is handed to the messaging service and the service destroyed before login, so
        // the login's sync has to find the token where the service left it.
        ServiceController<FcmMessagingService> fcm = Robolectric.buildService(FcmMessagingService.class).create();
        fcm.get().onNewToken("token-1");
        fcm.destroy();

        SignIn.login();
        SignIn.runServicesUntil(() -> call(server, "/v1/device_registrations").contains("token-1") && syncEnded());

        assertTrue(call(server, "/v1/device_registrations").contains("\"registration_id\":\"token-1\""));
    }

    @Test
    public void aLoginWithNoStoredTokenRegistersThePushServicesToken() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        // No token is handed in here, so the one expected on the server is whatever the push
        // library reports for this device.
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();

        SignIn.login();
        SignIn.runServicesUntil(() -> call(server, "/v1/device_registrations").contains(token) && syncEnded());

        assertTrue(call(server, "/v1/device_registrations").contains("\"registration_id\":\"" + token + "\""));
    }

    /**
     * Wraps the checked exception of TestApi.call so the GET can be used inside the
     * BooleanSupplier lambdas given to runServicesUntil.
     */
    private static String call(RestServer server, String path) {
        try {
            return TestApi.call(server, "GET", path, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
