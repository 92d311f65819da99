package g.a.b.f.b.p.q.iabpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.content.SharedPreferences;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.request.BaseRequest;
import fit.android.common.app.AppBase;
import fit.android.common.structure.domain.prefs.sync.SyncTimestamps;
import fit.android.common.structure.domain.sync.SyncTimestampKey;
import fit.android.common.structure.domain.sync.task.foodplan.FoodPlanInjector;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;
import velrato.android.common.structure.domain.sync.SyncService;

import java.net.URL;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.standin.RestServer;
import server.standin.TestApi;

/** The payment sync sends a stored purchase to the server and then forgets it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = velrato.android.virtuagym.Virtuagym.class)
public class IABPaymentSyncTaskTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.standIn();
        SyncService.component = null;
        // A purchase is synced for a signed-in user: without one the user sync's refused call logs
        // out, whose clean-up clears the profile's keys (the purchase too) while the test reads them.
        TestApi.signIn(server, "u@example.org", "pw");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test(timeout = 60_000)
    public void sendsTheStoredPurchaseAndClearsIt() throws Exception {
        BaseApplication.preferences.putString("profile.prefs_profile_payment_data", "{\"orderId\":\"GPA.1\",\"productId\":\"pro_month\"}");

        SyncService service = Robolectric.buildIntentService(SyncService.class, new Intent("IAB_PAYMENT_SYNC")).create().handleIntent().destroy().get();
        // the sync ends on a background thread with stopForeground, which waits for the main looper
        while (!Shadows.shadowOf(service).isForegroundStopped()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        String sent = new Scanner(new URL(server.url() + "/api/v0/google_iab_payment").openStream()).useDelimiter("\\A").next();
        assertTrue(sent, sent.contains("GPA.1"));
        assertEquals("", BaseApplication.preferences.getString("profile.prefs_profile_payment_data", null));
    }

    @Test(timeout = 60_000)
    public void keepsThePurchaseWhenTheServerCannotBeReached() throws Exception {
        BaseApplication.preferences.putString("profile.prefs_profile_payment_data", "{\"orderId\":\"GPA.2\"}");
        server.stop();

        SyncService service = Robolectric.buildIntentService(SyncService.class, new Intent("IAB_PAYMENT_SYNC")).create().handleIntent().destroy().get();
        // the failed send ends the sync (with an empty result), as the first test's sent one does
        while (!Shadows.shadowOf(service).isForegroundStopped()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("{\"orderId\":\"GPA.2\"}", BaseApplication.preferences.getString("profile.prefs_profile_payment_data", null));
        assertNotEquals(0, SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC).getMillis());
    }
}
