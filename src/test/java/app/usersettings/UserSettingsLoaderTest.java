package app.usersettings;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import fit.android.app.structure.domain.sync.SyncTaskProvider;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.RestServer;
import server.standin.TestApi;

/** The user settings sync sends the settings changed here, and otherwise stores the server's. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsLoaderTest {
    private RestServer server;
    private SharedPreferences prefs;
    private SyncTaskProvider provider;

    @Before
    public void setUp() throws Exception {
        prefs = BaseApplication.preferences.prefs;
        server = TestApi.startSignedIn();
        // A new DaggerApplicationComponent on the Robolectric application supplies the provider,
        // cast to SyncTaskProvider to reach its task fields.
        provider = (SyncTaskProvider) new DaggerApplicationComponent(RuntimeEnvironment.getApplication()).syncTaskProvider();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test(timeout = 60_000)
    public void sendsTheSettingsChangedHere() throws Exception {
        // commit() writes synchronously, so the values are stored before the sync reads them;
        // lastmodified 5000 is the pending-change mark.
        prefs.edit().putLong("usersettings.lastmodified", 5_000L).putInt("usersettings.avatar_type", 2)
                .putBoolean("usersettings.nutrition_add_calories_burned", true).commit();

        provider.userSettingsSyncTask.sync().toBlocking().value();

        String sent = TestApi.call(server, "GET", "/api/v0/user/current/settings", null);
        // The boolean goes out as 1 under the server's key add_nutrition_exercise_calories.
        assertTrue(sent, sent.contains("\"avatar_type\":2") && sent.contains("\"add_nutrition_exercise_calories\":1"));
        // After sending, the mark is reset to 0; the default of -1 tells a reset apart from a
        // missing key.
        assertEquals(0L, prefs.getLong("usersettings.lastmodified", -1L));
    }

    @Test(timeout = 60_000)
    public void storesTheServersSettingsWhenNothingChangedHere() throws Exception {
        // No lastmodified is written here, so the server's values are expected to win; its 1 is
        // read back as true.
        TestApi.call(server, "PUT", "/api/v0/user/current/settings", "{\"avatar_type\":3,\"add_nutrition_exercise_calories\":1}");

        provider.userSettingsSyncTask.sync().toBlocking().value();

        assertEquals(3, prefs.getInt("usersettings.avatar_type", 0));
        assertTrue(prefs.getBoolean("usersettings.nutrition_add_calories_burned", false));
    }
}
