package app.api.user.request;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;

@RunWith(RobolectricTestRunner.class)
public class UserSyncRequestTest {

    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    /** The login's user sync asks for the current user with the app version the Application sets. */
    @Test(timeout = 60_000)
    public void theUserSyncSendsTheAppVersion() throws Exception {
        server = TestApi.standIn();
        SignIn.register(server);
        SignIn.login();

        // The app's client logs each request it sends.
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(log ->
                log.msg.contains("/user/current?") && log.msg.contains("app_version=20416")));
    }
}
