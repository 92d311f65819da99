/*
 * Opens the signed-in user's own profile and checks that its edit action leads to the account
 * settings. Preferences mark user 7 as signed in with basic auth, and the server holds profile 7.
 * ActivityNavigator, hosted by a bare activity, only records the intent it starts, which the test
 * then builds as a UserProfileActivity. After the options menu fills in, its first item is checked
 * by title and selected.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import server.standin.RestServer;
import server.standin.TestApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The user's own profile offers its edit action; tapping it opens the account settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class OwnProfileEditTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test(timeout = 60_000)
    public void theOwnProfilesEditActionOpensTheAccountSettings() throws Exception {
        server = TestApi.standIn();
        // commit() writes synchronously, so the screen sees user 7 as the signed-in user before it
        // opens; this matches the profile id opened below, which makes it the user's own profile.
        BaseApplication.preferences.prefs.edit().putString("profile.authtype", "authtype.basicauth").putInt("profile.userid", 7).commit();
        TestApi.call(server, "PUT", "/api/v0/user/7", "{\"user_id\":7,\"user_displayname\":\"Ann\",\"user_avatar\":\"a.png\","
                + "\"cover_photo\":\"c.png\",\"gender\":\"f\",\"country\":\"NL\",\"city\":\"Utrecht\",\"nr_likes\":3}");

        // This bare activity only hosts the navigator so the intent it starts can be captured.
        Activity me = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = me;
        navigator.openUserProfile(7);
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        Menu menu = null;
        // The menu fills in only after the profile loads, so the loop polls for up to about 10 s;
        // the 60 s test timeout bounds the whole run.
        for (int i = 0; i < 500 && (menu == null || menu.size() == 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            menu = shadowOf(profile).getOptionsMenu();
        }
        // The edit action must be the menu's first item for this lookup to hold.
        MenuItem edit = menu.getItem(0);
        assertEquals(profile.getString(velrato.android.virtuagym.pro.ryu.R.string.menu_edit), edit.getTitle().toString());

        profile.onOptionsItemSelected(edit);
        assertEquals(velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
