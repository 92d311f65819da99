package app.settings.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import app.home.me.profile.view.ProfileView;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SyncErrorRowTest {

    /**
     * Kept in a field so teardown can stop it even when the test fails.
     */
    private HttpServer unavailable;

    @After
    public void tearDown() {
        if (unavailable != null) {
            unavailable.stop(0);
        }
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    /** A sync started on the settings screen while the server answers 503 shows its error on the sync row. */
    @Test(timeout = 60_000)
    public void aFailedSyncShowsItsErrorOnTheSyncRow() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        Activity access = SignIn.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(access).getNextStartedActivity()).setup().get();
        int tab = 0;
        // The profile tab's position is found by scanning the navigation items for a ProfileView,
        // so the test does not depend on tab order.
        while (!(home.navigationPresenter.getItems().get(tab).view instanceof ProfileView)) {
            tab++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(tab);
        shadowOf(home).clickMenuItem(R.id.settings);
        // The intent the home screen started from the menu click builds the settings activity.
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = settingsScreen.get();

        // The server goes down for maintenance.
        int port = java.net.URI.create(TestApi.serverUrls().apiDomain()).getPort();
        server.stop();
        unavailable = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The "/" context matches every path, so every request the sync makes gets the same 503
        // body.
        unavailable.createContext("/", exchange -> {
            byte[] body = "{\"statuscode\":503,\"statusmessage\":\"Down for maintenance\"}".getBytes();
            exchange.sendResponseHeaders(503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        unavailable.start();
        View row = settings.findViewById(ViewIds.sync_settings);
        row.performClick();
        TextView error = row.findViewById(ViewIds.error_message);
        // Runs started services until the error view is visible; the 60 s test timeout bounds this
        // wait.
        SignIn.runServicesUntil(() -> error.getVisibility() == View.VISIBLE);

        // The text joins the error label, the server's statusmessage and the try-again text, in
        // that order.
        assertEquals(settings.getString(R.string.error) + ": Down for maintenance " + settings.getString(R.string.try_again_later),
                error.getText().toString());
        // Ended as the user leaves it: it listens on the static sync buses (a later test's sync set off its timer).
        settingsScreen.pause().stop().destroy();
    }
}
