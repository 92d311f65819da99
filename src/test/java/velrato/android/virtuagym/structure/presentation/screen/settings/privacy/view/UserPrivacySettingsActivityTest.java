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

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** The privacy screen shows the user's settings; a value picked for a row is sent to user/current/privacy. */
@RunWith(RobolectricTestRunner.class)
public class UserPrivacySettingsActivityTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        BaseRequest.apiHost = "";
        RxJavaHooks.reset();
    }

    @Test(timeout = 60_000)
    public void showsTheSettingsAndSendsAPickedValue() throws Exception {
        TestApi.installApplication("privacy_settings_screen");
        server = TestApi.startSignedIn();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        TestApi.call(server, "PUT", "/api/v0/user/current/privacy", "{\"user_privacy_settings\":{\"fit_profile\":\"friends\",\"leaderboard\":\"private\"}}");

        UserPrivacySettingsActivity screen = Robolectric.buildActivity(UserPrivacySettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Friends", ((TextView) screen.findViewById(R.id.fit_profile_value)).getText().toString());
        assertEquals("Only me", ((TextView) screen.findViewById(R.id.leaderboard_value)).getText().toString());

        screen.findViewById(R.id.leaderboard_holder).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Everyone", ((TextView) screen.findViewById(R.id.leaderboard_value)).getText().toString());
        JSONObject stored = new JSONObject(TestApi.call(server, "GET", "/api/v0/user/current/privacy", null)).getJSONObject("result");
        assertEquals("everyone", stored.getJSONObject("user_privacy_settings").getString("leaderboard"));
    }
}
