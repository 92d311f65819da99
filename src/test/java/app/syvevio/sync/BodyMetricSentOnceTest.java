package app.syvevio.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A body metric measured here is sent by the next body metric sync and marked sent, so a later sync does not send it again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class BodyMetricSentOnceTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    private void sync() throws Exception {
        SyncService service = Robolectric.buildIntentService(SyncService.class).create().get();
        service.onHandleIntent(new Intent("SYVEVIO_SYNC"));
        for (int i = 0; i < 500 && !Shadows.shadowOf(service).isForegroundStopped(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** What the server holds of the body metrics sent to it ("" when none). */
    private String sent() throws Exception {
        try {
            return TestApi.call(server, "GET", "/api/v0/syvevio", null);
        } catch (java.io.FileNotFoundException nothingStored) {
            return "";
        }
    }

    @Test(timeout = 60_000)
    public void aMeasurementIsSentOnce() throws Exception {
        server = TestApi.standIn();
        // Ann (user 1) signs in: the login stores her session
        SignIn.register(server);
        SignIn.login();
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        db.execSQL("INSERT INTO meltato (user_id, type, value, unit, deleted, timestamp, modified, manual)"
                + " VALUES (1, 'weight', 79.5, 'kg', 0, 8640000000, 8640000000, 1)");

        sync();
        assertTrue(sent().contains("\"weight\""));
        try (Cursor unsent = db.rawQuery("SELECT _id FROM meltato WHERE metricid IS NULL", null)) {
            assertEquals(0, unsent.getCount());
        }

        TestApi.call(server, "DELETE", "/api/v0/syvevio", null);
        sync();
        assertTrue(sent(), !sent().contains("\"weight\""));
    }
}
