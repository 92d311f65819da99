package server.standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import app.core.BaseApplication;
import app.sync.SignIn;
import fit.android.common.structure.domain.prefs.sync.SyncTimestamps;
import fit.android.common.structure.domain.sync.SyncTimestampKey;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A member registered on the stand-in logs in on the access screen the launcher opens, as a user does. */
public final class SignedIn {

    private SignedIn() {
    }

    public static void member(RestServer server) throws Exception {
        // The sync service keeps its component in a static: drop one built on an earlier test's Application.
        SyncService.component = null;
        Application app = RuntimeEnvironment.getApplication();
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"name\":\"Ann Lee\"}");
        Activity launcher = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        SignIn.runStartedServices();
        org.robolectric.android.controller.ActivityController<CmaAccessActivity> screen =
                Robolectric.buildActivity(CmaAccessActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Activity access = screen.get();
        SignIn.runStartedServices();
        ((EditText) access.findViewById(R.id.email)).setText("ann@example.org");
        ((EditText) access.findViewById(R.id.password)).setText("secret1");
        access.findViewById(R.id.login_button).performClick();
        // The services the app starts (the sync after the login) run until the next screen opens.
        SignIn.runServicesUntil(() -> shadowOf(access).peekNextStartedActivity() != null);
        // The system ends the finished access screen: its sync subscriptions (which act on a later test's syncs) end with it.
        if (access.isFinishing()) {
            screen.pause().stop().destroy();
        }
        assertTrue("not signed in", BaseApplication.isLoggedIn());
    }

    /**
     * A member (member id memberId) of club clubId, which the stand-in holds with the given club
     * features, signs in; the login's sync brings the club's features and the member id.
     */
    public static void clubMember(RestServer server, long clubId, long memberId, String features) throws Exception {
        TestApi.call(server, "PUT", "/api/v0/club/" + clubId, "{\"id\":" + clubId + ",\"url_id\":\"gym\",\"name\":\"Gym\","
                + "\"domain\":\"gym.example\",\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\","
                + "\"street_name\":\"Main\",\"formatted_address\":\"Main 1\",\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},"
                + "\"features\":" + features + "}");
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\","
                + "\"lastname\":\"Lee\",\"club_ids\":[" + clubId + "],\"member_ids\":[{\"club_id\":" + clubId + ",\"member_id\":" + memberId + "}]}");
        app.sync.SignIn.login();
        java.util.function.BooleanSupplier syncEnded = () -> fit.android.common.app.AppBase.prefs.getLong("timestamp_last_sync_started", 0L) > 0
                && SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC).getMillis()
                >= fit.android.common.app.AppBase.prefs.getLong("timestamp_last_sync_started", 0L);
        // The login's sync brings the club's features and the member id; it runs, and ends, here (left running, it acted on the test's syncs).
        SignIn.runServicesUntil(() -> BaseApplication.preferences.getLong("member.member_id", 0L) == memberId && syncEnded.getAsBoolean());
        assertTrue("no club member", BaseApplication.preferences.getLong("member.member_id", 0L) == memberId);
    }
}
