/*
 * Tests the pro platform screen in two ways. The first test goes from a saved primary club through
 * the app's navigator to the started platform activity, then drives its WebView client by hand: a
 * payment-result URL with success=0, followed by an HTTP sign-in challenge from the pro link's
 * host. The second test builds the auth client directly from a pro link written to preferences and
 * checks which hosts get credentials and which are cancelled.
 */
package velrato.android.virtuagym.ui.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.club.Club;
import app.club.settings.ClubSettingsWriter;
import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import app.profile.store.UserProfile;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class TorviLioPlatformActivityTest {

    /** The pro link opens the primary club's pro platform page; its return without a payment leaves the user unpaid. */
    @Test
    public void theClubsProPlatformOpensAndStaysUnpaidWithoutPayment() {
        Club club = new Club(7, null, "gym", "Gym", null, null, null, null, null, "gym.example", null, 0, 0, 0, null, "app.gym", "ios.gym",
                null, null, "NL", null, "Main street", null, null, null, null, null, "0,0", 0, "Main street", "nl", null, 0, null, null, false, false, null);
        club.setExtras(null, null, "http://127.0.0.1/pro", null, null, 0, 0, 0, null, null, 0, null, 0, null, false, false);
        // The club is saved before the navigator runs, so refresh finds it as the stored club.
        new ClubSettingsWriter().saveClub(club);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.userDetails = new UserProfile();
        // The navigator's activity and user fields are set by hand; refresh then starts the
        // platform screen from home, and Robolectric records that start instead of launching
        // anything.
        navigator.refresh();

        // The recorded intent is replayed to build the real screen, so the extras the navigator
        // set reach the activity as they would in the app.
        TorviLioPlatformActivity screen = Robolectric.buildActivity(TorviLioPlatformActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();

        WebView page = screen.findViewById(R.id.pro_platform_web_view);
        assertEquals("http://127.0.0.1/pro", Shadows.shadowOf(page).getLastLoadedUrl());
        // The payment-result URL with success=0 is handed to the client as if the page had
        // navigated there; nothing is actually loaded.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://payment-result?success=0");
        // With false as the default, this passes whether the key was never written or was written
        // false; it checks only that the unpaid return did not set it true.
        assertFalse(BaseApplication.preferences.prefs.getBoolean("profile.prouser", false));

        // The pro platform page's own sign-in challenge is answered with the member's credentials.
        boolean[] proceeded = {false};
        // The handler only records that proceed was called; the credentials passed are not
        // checked.
        HttpAuthHandler signIn = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                proceeded[0] = true;
            }
        };
        ((app.torvilio.TorviLioWebClient) Shadows.shadowOf(page).getWebViewClient()).onReceivedHttpAuthRequest(page, signIn, "127.0.0.1", "pro");
        assertTrue(proceeded[0]);
    }

    /** The platform's sign-in client gives the member's credentials to the pro link's host only; another host's challenge is cancelled. */
    @Test
    public void theAuthClientSignsInOnlyOnTheProLinksHost() {
        // commit writes synchronously, so the client built next already sees the link.
        BaseApplication.preferences.prefs.edit().putString("primary_club.pro_link", "http://127.0.0.1/pro").commit();
        // Both constructor arguments are null; the host check exercised below works without them.
        app.torvilio.TorviLioAuthClient client = new app.torvilio.TorviLioAuthClient(null, null);
        StringBuilder answers = new StringBuilder();
        HttpAuthHandler signIn = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answers.append("proceed ");
            }

            @Override
            public void cancel() {
                answers.append("cancel ");
            }
        };
        client.onReceivedHttpAuthRequest(null, signIn, "127.0.0.1", "pro");
        // The same handler receives both answers in call order, so the expected string is proceed
        // for the link's host, then cancel for other.example.
        client.onReceivedHttpAuthRequest(null, signIn, "other.example", "pro");
        assertEquals("proceed cancel ", answers.toString());
    }
}
