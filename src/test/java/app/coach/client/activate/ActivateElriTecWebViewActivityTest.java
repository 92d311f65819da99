/*
 * Opens ActivateElriTecWebViewActivity for invite key "k3y" and checks the URL its web view loads.
 * Before that, basic-auth credentials, a club domain and selected client 42 are put in preferences
 * and a test database is installed. The page client's start and finish callbacks are then fed by
 * hand to see which page ends the activity.
 */
package app.coach.client.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K9: the manual activation page opens signed in on the client's invite; leaving the invite pages reports the activation done. */
@RunWith(RobolectricTestRunner.class)
public class ActivateElriTecWebViewActivityTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        // Clears the static database field and uninstalls the test database so the next test does
        // not find this one's.
        Virtuagym.database = null;
        TestAppDatabase.uninstall();
    }

    @Test
    public void opensTheInviteAndFinishesWhenThePageLeavesIt() throws Exception {
        server.standin.TestApi.startUpEnded();
        // These values feed the URL checked below: the domain starts it, and member 42 goes into
        // the invite path.
        BaseApplication.preferences.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("primary_club.domain", "club.example").putInt("selected_coach_client.member_id", 42).apply();
        BaseApplication.preferences.putEncryptedString("profile.email", "coach@example.org");
        BaseApplication.preferences.putEncryptedString("profile.password", "pw");
        db = TestAppDatabase.install();

        Activity activity = Robolectric.buildActivity(ActivateElriTecWebViewActivity.class,
                ActivateElriTecWebViewActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "k3y")).setup().get();
        // Runs pending main-looper tasks before the last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = activity.findViewById(R.id.browser);
        // The redirect is URL-encoded: "/signup/invite/42-k3y" is member 42 and key k3y joined by
        // a hyphen, with each "/" written as %2F.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("http://club.example/")
                && shadowOf(page).getLastLoadedUrl().endsWith("redirect=%2Fsignup%2Finvite%2F42-k3y"));

        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, "http://club.example/signup/invite/42-k3y", null);
        client.onPageFinished(page, "http://club.example/signup/invite/42-k3y");
        // Loading the invite page itself must not end the activity.
        assertTrue(!activity.isFinishing());
        client.onPageStarted(page, "http://club.example/welcome", null);
        client.onPageFinished(page, "http://club.example/welcome");
        // Leaving the invite path, here for /welcome, finishes the activity with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
