package velrato.android.virtuagym.structure.presentation.screen.settings.privacy.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import app.request.BaseRequest;
import velrato.android.virtuagym.pro.ryu.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** The privacy screen shows the user's settings; a value picked for a row is sent to user/current/privacy. */
@RunWith(RobolectricTestRunner.class)
public class UserPrivacySettingsActivityTest {
    /**
     * Both tests assign this field, and tearDown relies on that.
     */
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
        // The main-thread scheduler keeps the looper of the test that made it.
        AndroidSchedulers.reset();
    }

    @Test(timeout = 60_000)
    public void showsTheSettingsAndSendsAPickedValue() throws Exception {
        server = TestApi.startSignedIn();
        // Work scheduled on the IO scheduler now runs on the calling thread; only the HTTP answer
        // still arrives on another thread.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Seeds the values so that the screen has known labels to show: friends shows as "Friends"
        // and private as "Only me".
        TestApi.call(server, "PUT", "/api/v0/user/current/privacy", "{\"user_privacy_settings\":{\"fit_profile\":\"friends\",\"leaderboard\":\"private\"}}");

        UserPrivacySettingsActivity screen = Robolectric.buildActivity(UserPrivacySettingsActivity.class).setup().get();
        awaitLoaded(screen);
        assertEquals("Friends", ((TextView) screen.findViewById(R.id.fit_profile_value)).getText().toString());
        assertEquals("Only me", ((TextView) screen.findViewById(R.id.leaderboard_value)).getText().toString());

        screen.findViewById(R.id.leaderboard_holder).performClick();
        // The row shows a list dialog, and item 0 is the choice the screen labels "Everyone".
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Everyone", ((TextView) screen.findViewById(R.id.leaderboard_value)).getText().toString());
        // The loop starts from the seeded value and polls for up to 500 rounds of 20 ms until the
        // server holds something else.
        String leaderboard = "private";
        for (int i = 0; i < 500 && leaderboard.equals("private"); i++) {
            Thread.sleep(20);
            leaderboard = new JSONObject(TestApi.call(server, "GET", "/api/v0/user/current/privacy", null)).getJSONObject("result")
                    .getJSONObject("user_privacy_settings").getString("leaderboard");
        }
        assertEquals("everyone", leaderboard);
    }

    @Test(timeout = 60_000)
    public void unreadableSettingsShowTheError() throws Exception {
        // There is no sign-in here, and the test expects the load to fail.
        server = TestApi.start();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());

        UserPrivacySettingsActivity screen = Robolectric.buildActivity(UserPrivacySettingsActivity.class).setup().get();
        // The test waits until some toast appears, for up to about 10 seconds.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(screen.getString(R.string.privacy_settings_error), ShadowToast.getTextOfLatestToast());
        // An empty label shows that no setting was bound after the failure.
        assertEquals("", ((TextView) screen.findViewById(R.id.fit_profile_value)).getText().toString());
    }

    /** The server's answer comes on the HTTP client's thread. */
    private static void awaitLoaded(UserPrivacySettingsActivity screen) throws InterruptedException {
        // The presenter's userPrivacy stays null until the answer has been handled, so the wait
        // ends once it is set or after 500 rounds of 20 ms.
        for (int i = 0; i < 500 && screen.presenter.userPrivacy == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
