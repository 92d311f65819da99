package app.syvevio.sync;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import app.sync.SignIn;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.Virtuagym;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.standin.RestServer;
import server.standin.TestApi;

/** A body metric sync builds its task from the app's graph and sends the metrics measured on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class SyveVioSyncTaskTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.standIn();
        SignIn.register(server);
        SignIn.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test(timeout = 60_000)
    public void sendsTheMetricsMeasuredHere() throws Exception {
        Virtuagym.database.getWritableDatabase().execSQL("INSERT INTO meltato (user_id, type, value, unit, deleted, timestamp, modified, manual)"
                + " VALUES (1, 'weight', 79.5, 'kg', 0, 8640000000, 8640000000, 1)");

        SyncService service = Robolectric.buildIntentService(SyncService.class).create().get();
        service.onHandleIntent(new Intent("SYVEVIO_SYNC"));
        // the sync ends on a background thread with stopForeground, which waits for the main looper
        while (!Shadows.shadowOf(service).isForegroundStopped()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        String sent = new java.util.Scanner(new java.net.URL(server.url() + "/api/v0/syvevio").openStream()).useDelimiter("\\A").next();
        assertTrue(sent, sent.contains("\"weight\""));
    }
}
