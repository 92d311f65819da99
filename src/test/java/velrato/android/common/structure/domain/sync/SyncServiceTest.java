/*
 * Runs SyncService through Robolectric for one intent action and checks whether a finished sync is
 * recorded under the SYNC timestamp key. Before each test the server is started and the static
 * service component is cleared, so the service builds one for the current Application. sync drives
 * the service through create, handleIntent and destroy. It then polls the timestamp while idling
 * the main looper, because the tasks report back from other threads. A signed-in user gets a
 * non-zero timestamp; without a sign-in it stays unset.
 */
package velrato.android.common.structure.domain.sync;

import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import fit.android.common.structure.domain.prefs.sync.SyncTimestamps;
import fit.android.common.structure.domain.sync.SyncTimestampKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** A sync request runs its tasks only for a signed-in user, and a finished sync records its time. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        SyncService.component = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the sync; its tasks answer on their own threads: waits (up to 40 s) for its finish to be recorded. */
    private void sync(String action) throws InterruptedException {
        Robolectric.buildIntentService(SyncService.class, new Intent(action)).create().handleIntent().destroy();
        // Stops as soon as the timestamp is non-zero; otherwise 2000 rounds of 20 ms give the 40 s
        // limit, which stays under the tests' 60 s timeout.
        for (int i = 0; i < 2000 && SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC).getMillis() == 0; i++) {
            Thread.sleep(20);
            // Runs any callbacks queued on the main looper, so that work the sync's threads posted
            // there can complete.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test(timeout = 60_000)
    public void signedInClubSyncRecordsTheFinish() throws Exception {
        TestApi.signIn(server, "ann@example.org", "pw");

        sync("CLUB_SYNC");

        assertTrue(SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC).getMillis() > 0);
    }

    @Test(timeout = 60_000)
    public void signedInFoodDefinitionSyncRecordsTheFinish() throws Exception {
        TestApi.signIn(server, "ann@example.org", "pw");

        sync("FOOD_DEFINITION");

        assertTrue(SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC).getMillis() > 0);
    }

    @Test(timeout = 60_000)
    public void syncIsRefusedWhenNoUserHasSignedIn() {
        // No sign-in and no polling: the timestamp is read right after the service is destroyed.
        Robolectric.buildIntentService(SyncService.class, new Intent("NOTIFICATION_SYNC")).create().handleIntent().destroy();

        assertFalse(SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC).getMillis() > 0);
    }
}
