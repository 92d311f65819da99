package app.sync;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/**
 * Test helper, the host's part: a user registered on the REST stand-in logs in on the access
 * screen the launcher opens, and the services the app starts run (as the system would run them).
 */
public final class SignIn {

    private SignIn() {
    }

    /** Registers Ann on the stand-in (user 100). */
    public static void register(RestServer server) throws Exception {
        TestApi.call(server, "PUT", "/v0/user",
                "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"name\":\"Ann Lee\"}");
    }

    /** Ann logs in on the access screen; the after-login sync runs until the next screen opens. */
    public static Activity login() throws Exception {
        // The sync service keeps its component in a static: drop one built on an earlier test's Application.
        velrato.android.common.structure.domain.sync.SyncService.component = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        runStartedServices();
        org.robolectric.android.controller.ActivityController<CmaAccessActivity> screen =
                Robolectric.buildActivity(CmaAccessActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Activity access = screen.get();
        runStartedServices();
        ((EditText) access.findViewById(R.id.email)).setText("ann@example.org");
        ((EditText) access.findViewById(R.id.password)).setText("secret1");
        access.findViewById(R.id.login_button).performClick();
        runServicesUntil(() -> shadowOf(access).peekNextStartedActivity() != null);
        // The system ends the finished access screen: its sync subscriptions (which act on a later test's syncs) end with it.
        if (access.isFinishing()) {
            screen.pause().stop().destroy();
        }
        return access;
    }

    /** In the coach app: Ann logs in on the coach access screen (the first tap shows the form). */
    public static Activity coachLogin() throws Exception {
        // The sync service keeps its component in a static: drop one built on an earlier test's Application.
        velrato.android.common.structure.domain.sync.SyncService.component = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        runStartedServices();
        org.robolectric.android.controller.ActivityController<app.coach.access.callbacks.CoachingAccessActivity> screen =
                Robolectric.buildActivity(app.coach.access.callbacks.CoachingAccessActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Activity access = screen.get();
        runStartedServices();
        access.findViewById(R.id.login_button).performClick();
        ((EditText) access.findViewById(R.id.email)).setText("ann@example.org");
        ((EditText) access.findViewById(R.id.password)).setText("secret1");
        access.findViewById(R.id.login_button).performClick();
        runServicesUntil(() -> shadowOf(access).peekNextStartedActivity() != null);
        // The system ends the finished access screen: its sync subscriptions (which log a non-coach out) end with it.
        if (access.isFinishing()) {
            screen.pause().stop().destroy();
        }
        return access;
    }

    /** Whether the last sync started has ended (its end recorded at or after its start). */
    public static boolean syncEnded() {
        return app.elralor.db.ClubManager.getSyncTimestamp(SyncType.SYNC).getMillis()
                >= app.core.BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L);
    }

    /** Runs the services the app starts, until done (at most 30 s, else the test fails: a wait never passes on its own). */
    public static void runServicesUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 600) {
                throw new AssertionError("not done after 30 s");
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            runStartedServices();
        }
    }

    /**
     * Runs each service the app has started, as the system would when it was started (a sync
     * started before the login is refused, as on a device).
     */
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> type = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
            if (android.app.IntentService.class.isAssignableFrom(type)) {
                // Its intent handled here rather than on the service's own thread, so that none
                // of it starts after this test has ended (in a later test's preferences); then the
                // service is destroyed, as the system destroys one whose work is done (its thread ends).
                Robolectric.buildIntentService(type.asSubclass(android.app.IntentService.class), service).create().handleIntent().destroy();
            } else {
                Robolectric.buildService(type, service).create().startCommand(0, 1);
            }
        }
    }
}
