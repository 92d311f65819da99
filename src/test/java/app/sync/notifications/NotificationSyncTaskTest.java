package app.sync.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.fitness.units.Timestamp;
import app.notification.data.NotificationDataMapper;
import app.notification.db.NotificationItem;
import app.paging.PagingLoader;
import app.sync.SignIn;
import app.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncService;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.RestServer;
import server.standin.TestApi;

/** A notification sync a screen starts runs through the sync service's own component, against the server and the app database. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSyncTaskTest {
    private SQLiteDatabase db;
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        db = velrato.android.virtuagym.Virtuagym.database.getWritableDatabase();
        server = TestApi.startSignedIn();
        // The sync service keeps its component in a static: drop one built on an earlier test's Application.
        SyncService.component = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test(timeout = 60_000)
    public void storesTheServersNotificationsAndSendsTheLocallyViewedOne() throws Exception {
        new PagingLoader().load(TestApi.store("notifications/n1", "{\"push_notification_guid\":\"n1\",\"notification_text\":\"New plan\","
                + "\"deeplink\":\"/fitness/plan/3\",\"timestamp\":1000}")).toBlocking().value();
        // the one viewed here came from the server too (the list the sync downloads may already hold its update)
        new PagingLoader().load(TestApi.store("notifications/local", "{\"push_notification_guid\":\"local\",\"notification_text\":\"Done\","
                + "\"timestamp\":500}")).toBlocking().value();
        new NotificationDataMapper().mapActive(Collections.singletonList(new NotificationItem("local", "Done", null,
                null, true, false, false, true, Timestamp.fromMillis(500L)))).toBlocking().value();

        Application app = RuntimeEnvironment.getApplication();
        new SyncLauncher(app).startNotificationSync();
        // run as the system would, with what else the app has started
        SignIn.runServicesUntil(() -> DatabaseUtils.queryNumEntries(db, "notification", "dirty = 1") == 0
                && DatabaseUtils.queryNumEntries(db, "notification", "push_notification_guid = 'n1'") == 1);

        assertEquals(1, DatabaseUtils.queryNumEntries(db, "notification", "push_notification_guid = 'n1' AND deeplink = '/fitness/plan/3'"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "notification", "dirty = 1"));
        String sent = new java.util.Scanner(new java.net.URL(server.url() + "/api/v1/notifications/local").openStream()).useDelimiter("\\A").next();
        assertTrue(sent, sent.contains("\"viewed\":true"));
    }
}
