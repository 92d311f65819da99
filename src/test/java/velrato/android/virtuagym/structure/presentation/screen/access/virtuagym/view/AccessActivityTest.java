package velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.core.BaseApplication;
import app.dialog2.ConfirmationDialog;
import app.request.BaseRequest;
import app.resources.ResourceRetrieverImpl;
import app.server.ServerUrls;
import app.units.DpConverter;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import server.standin.RestServer;
import server.standin.TestApi;

/** The consumer access screen: its form logs a registered user in, or signs a new one up, at the server. */
@RunWith(RobolectricTestRunner.class)
public class AccessActivityTest {
    private RestServer server;
    private ActivityController<AccessActivity> screen;

    @After
    public void tearDown() {
        server.stop();
        // Ended as the user leaves it: it listens on the static sync buses (a later test's sync error logged out).
        screen.pause().stop().destroy();
    }

    private AccessActivity open() throws Exception {
        server = TestApi.start();
        screen = Robolectric.buildActivity(AccessActivity.class).setup();
        return screen.get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void fillIn(AccessActivity activity, int button) {
        activity.findViewById(button).performClick();
        ((EditText) activity.findViewById(R.id.email)).setText("ann@example.org");
        ((EditText) activity.findViewById(R.id.password)).setText("secret1");
        activity.findViewById(button).performClick();
    }

    /** The login is sent with the typed credentials; accepted, the sync after authentication starts. */
    @Test(timeout = 60_000)
    public void aRegisteredUserLogsInThroughTheForm() throws Exception {
        AccessActivity activity = open();
        TestApi.call(server, "PUT", "/api/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"selected_meltato\":[]}");
        fillIn(activity, R.id.login_button);

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals("AFTER_AUTHENTICATION_SYNC", started[0].getAction());
        assertEquals("ann@example.org", BaseApplication.preferences.getEmail());
    }

    /**
     * A login with Smart Lock on (Play Services present) goes on once the credentials are saved: the sync after
     * authentication starts once, under one loading dialog.
     */
    @Test(timeout = 60_000)
    public void aLoginStartsTheSyncOnce() throws Exception {
        AccessActivity activity = open();
        TestApi.call(server, "PUT", "/api/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"selected_meltato\":[]}");
        fillIn(activity, R.id.login_button);

        java.util.List<String> started = new java.util.ArrayList<>();
        BooleanSupplier syncStarted = () -> {
            for (Intent service; (service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                started.add(service.getAction());
            }
            return !started.isEmpty();
        };
        waitFor(syncStarted);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            syncStarted.getAsBoolean();
        }
        assertEquals(java.util.Collections.singletonList("AFTER_AUTHENTICATION_SYNC"), started);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof app.dialog2.LoadingDialog && d.isShowing()).count());
    }

    /** A login the server refuses (wrong password) offers to unlock the account, which opens the unlock page. */
    @Test(timeout = 60_000)
    public void aRefusedLoginOffersTheAccountUnlock() throws Exception {
        AccessActivity activity = open();
        TestApi.call(server, "PUT", "/api/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"other12\",\"selected_meltato\":[]}");
        fillIn(activity, R.id.login_button);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WebPageActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** A sign-up registers the typed credentials at the server; the sync after authentication starts. */
    @Test(timeout = 60_000)
    public void aSignUpRegistersTheUser() throws Exception {
        AccessActivity activity = open();
        fillIn(activity, R.id.sign_up_button);

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals("AFTER_AUTHENTICATION_SYNC", started[0].getAction());
        assertTrue(TestApi.call(server, "GET", "/api/v0/user", null).contains("\"email\":\"ann@example.org\""));
    }

    /**
     * A sign-up refused for an address already in use offers the login with the same credentials;
     * accepted, it logs in at the server.
     */
    @Test(timeout = 60_000)
    public void aSignUpWithAnAddressInUseOffersTheLogin() throws Exception {
        AccessActivity activity = open();
        TestApi.call(server, "PUT", "/api/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"selected_meltato\":[]}");
        fillIn(activity, R.id.sign_up_button);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmationDialog);
        ConfirmationDialog prompt = (ConfirmationDialog) ShadowDialog.getLatestDialog();
        prompt.listener.onOk(prompt);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals("AFTER_AUTHENTICATION_SYNC", started[0].getAction());
    }
}
