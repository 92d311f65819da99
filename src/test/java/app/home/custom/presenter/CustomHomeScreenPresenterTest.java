/*
 * Signs in a member of club 12, whose features and mobile app settings on the server turn on a
 * club home screen with one Progress tile. After waiting for the login's sync, it opens
 * HomeActivity and reads the custom home screen from the first tab. It checks the header and tile
 * count, the tile text and the white background. It then taps the tile and checks which activity
 * was started. tearDown destroys the home activity if one was built, stops the server and clears
 * the static sync component.
 */
package app.home.custom.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.coach.clients.presenter.ElriTecListPresenterTest;
import app.home.custom.tile.CustomHomeScreenFragment;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import velrato.android.common.structure.domain.sync.SyncService;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.progress.overview.view.ProgressOverviewActivity;

/** The club's own home screen tab: its header, then the club's tiles; a tapped tile opens the screen of its link. */
@RunWith(RobolectricTestRunner.class)
public class CustomHomeScreenPresenterTest {
    private RestServer server;
    /**
     * Kept as a field so tearDown can pause, stop and destroy the activity even when an assertion
     * fails.
     */
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        server.stop();
        SyncService.component = null;
    }

    @Test
    public void clubHomeScreenShowsHeaderThenTheClubsTileWhichOpensItsLink() throws Exception {
        // a member of club 12, which has its own home screen with a tile, signs in; the login's club sync brings its
        // features and its home screen
        server = TestApi.standIn();
        // Club 12's record turns on enable_custom_homescreen in its features.
        TestApi.call(server, "PUT", "/api/v0/club/12", "{\"id\":12,\"url_id\":\"gym\",\"name\":\"Gym\",\"domain\":\"gym.example\","
                + "\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\",\"street_name\":\"Main\",\"formatted_address\":\"Main 1\","
                + "\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},\"features\":{\"enable_custom_homescreen\":true}}");
        // The settings ask for two items per row on a white (ffffff) background. Their single
        // navigation item is labelled Progress, is visible on the home screen, and links to the
        // progresstracker deep link.
        TestApi.call(server, "PUT", "/v1/club/mine/mobile_app/settings/12", "{\"club_id\":12,\"custom_homescreen_settings\":"
                + "{\"items_per_row\":2,\"background_color\":\"ffffff\"},\"navigation_items\":[{\"navigation_item_id\":1,"
                + "\"home_screen_visible\":true,\"home_screen_label\":\"Progress\",\"home_screen_order\":1,\"home_screen_picture_android\":\"tile.png\","
                + "\"item_background_color\":\"ff0000\",\"pro_only\":0,\"android_link\":\"clubapp://app.clubapp.example/fitness/progresstracker\"}]}");
        // The user record lists club 12 in club_ids, so the login makes the member part of that
        // club.
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"club_ids\":[12]}");
        SignIn.login();
        // the login's sync runs to its end (its club sync brings the club's home screen)
        SignIn.runServicesUntil(() -> fit.android.common.app.AppBase.prefs.getLong("timestamp_last_sync_started", 0L) > 0
                && fit.android.common.structure.domain.prefs.sync.SyncTimestamps.getSyncTimestamp(fit.android.common.structure.domain.sync.SyncTimestampKey.SYNC)
                .getMillis() >= fit.android.common.app.AppBase.prefs.getLong("timestamp_last_sync_started", 0L));

        Application app = RuntimeEnvironment.getApplication();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        // The first navigation item's fragment is the club's custom home screen, because the club
        // has it enabled.
        CustomHomeScreenFragment tab = (CustomHomeScreenFragment) home.get().navigationPresenter.getItems().get(0).fragment;
        RecyclerView list = tab.requireView().findViewById(ViewIds.list);
        // Waits up to 500 × 20 ms for two adapter items: the header and the one tile.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(ElriTecListPresenterTest.hasText(list, "Progress"));
        // the club's own background colour (white), the downloaded setting
        assertEquals(0xffffffff, ((android.graphics.drawable.ColorDrawable) tab.requireView().findViewById(ViewIds.screen_container).getBackground()).getColor());
        // Empties the queue of screens that the home started by itself, so the next one read is
        // the screen the tile opens.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // the screens the home opened on its own (the fitness onboarding)
        }
        // Child 0 is the header, so child 1 is the Progress tile. The tap goes to its touch_view.
        list.getChildAt(1).findViewById(ViewIds.touch_view).performClick();
        Intent started = null;
        // Polls the application's shadow for the started intent, because the tile's link may be
        // handled after more looper passes.
        for (int i = 0; i < 500 && (started = Shadows.shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The deep link ending in fitness/progresstracker resolves to ProgressOverviewActivity.
        assertEquals(ProgressOverviewActivity.class.getName(), started.getComponent().getClassName());
    }
}
