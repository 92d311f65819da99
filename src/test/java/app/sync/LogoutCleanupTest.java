package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.core.BaseApplication;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** An account the server no longer knows is logged out, and nothing of it stays on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class LogoutCleanupTest {

    private static int count(String sql) {
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    @Test
    public void anAccountErrorLogsOutAndCleansTheAccountsData() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        TestApi.call(server, "PUT", "/v1/notifications/n-1", "{\"push_notification_guid\":\"n-1\",\"notification_text\":\"Hi\","
                + "\"deeplink\":\"\",\"viewed\":0,\"clicked\":0,\"deleted\":0,\"timestamp\":1700000000000}");
        SignIn.login();
        SignIn.runServicesUntil(() -> count("SELECT count(*) FROM notification") > 0);
        assertEquals(1, count("SELECT count(*) FROM notification"));

        // The account is gone from the server: the settings sync (after the user changed their
        // details) is refused, and neither a new token nor a new login is given: an account error.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        TestApi.call(server, "DELETE", "/v0/user", null);
        new SyncCommander(RuntimeEnvironment.getApplication()).startSync();
        SignIn.runServicesUntil(() -> BaseApplication.preferences.getBoolean("acount_error", false));
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // the screens home opened before (the onboarding)
        }
        home.pause().resume();
        // Until the access screen opens and the clean-up (on its own threads) has removed the account's data.
        SignIn.runServicesUntil(() -> shadowOf(home.get()).peekNextStartedActivity() != null
                && !BaseApplication.isLoggedIn() && count("SELECT count(*) FROM notification") == 0);

        assertEquals(CmaAccessActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(BaseApplication.isLoggedIn());
        assertEquals(0, count("SELECT count(*) FROM notification"));
    }
}
