package app.home.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.core.BaseApplication;
import app.fitness.home.plan.upcoming.HomePlanFragment;
import app.home.custom.tile.CustomHomeScreenFragment;
import app.notification.center.view.NotificationCenterFragment;
import app.home.me.profile.view.ProfileView;
import app.nav.view.tab.BottomNavItem;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The member home's tabs: the club's own home screen first when it has one, the navigation button's slot in the middle. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationPresenterTest {

    @After
    public void tearDown() {
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    private static ActivityController<HomeActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    @Test
    public void clubHomeScreenFirstAndTheButtonsSlotInTheMiddle() throws Exception {
        // A member of club 12, which the stand-in holds with its own home screen and the community, signs in; the club sync brings its features.
        RestServer server = TestApi.standIn();
        TestApi.call(server, "PUT", "/api/v0/club/12", "{\"id\":12,\"url_id\":\"gym\",\"name\":\"Gym\",\"domain\":\"gym.example\","
                + "\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\",\"street_name\":\"Main\",\"formatted_address\":\"Main 1\","
                + "\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},\"features\":{\"enable_community\":true,\"enable_custom_homescreen\":true}}");
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"club_ids\":[12]}");
        SignIn.login();
        Robolectric.buildIntentService(SyncService.class, new Intent("CLUB_SYNC")).create().handleIntent().destroy();
        // Until the club sync has ended (left running, it would go on in the next tests, against their stand-in and preferences).
        SignIn.runServicesUntil(() -> app.elralor.db.ClubManager.getSyncTimestamp(app.sync.SyncType.SYNC).getMillis()
                >= BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L));

        ActivityController<HomeActivity> controller = launch();
        controller.pause().resume(); // the tabs are set up again on each resume
        List<BottomNavItem> shown = controller.get().navigationPresenter.getItems();

        assertEquals(6, shown.size());
        assertTrue(shown.get(0).fragment instanceof CustomHomeScreenFragment);
        assertEquals("Home", shown.get(0).label);
        assertTrue(shown.get(1).fragment instanceof HomePlanFragment);
        // the middle position, where a tap shows no page, is the navigation button's slot
        assertTrue(shown.get((shown.size() - 1) / 2).fragment instanceof FabSlotFragment);
        assertTrue(shown.get(3).fragment instanceof HomeCommunityFragment);
        assertTrue(shown.get(4).fragment instanceof NotificationCenterFragment);
        assertTrue(shown.get(5).fragment instanceof ProfileView);
        assertSame(shown.get(0), controller.get().navigationPresenter.getHomeScreenTabsInteractor().getSelectedTab());
    }

    @Test
    public void withoutClubFeaturesThePlanNotificationsAndMeAroundTheSlot() {
        HomeActivity home = launch().get();
        List<BottomNavItem> shown = home.navigationPresenter.getItems();

        assertEquals(4, shown.size());
        assertTrue(shown.get(0).fragment instanceof HomePlanFragment);
        assertTrue(shown.get(1).fragment instanceof FabSlotFragment);
        assertEquals("Notifications", shown.get(2).label);
        assertEquals("Me", shown.get(3).label);
        assertSame(shown.get(0), home.navigationPresenter.getHomeScreenTabsInteractor().getSelectedTab());
    }
    /** A member with an unread notification opens the app: the bar shows the tabs' titles, the badge, and a tap switches the page; once the notifications are viewed the badge goes. */
    @Test
    public void theTabsShowWithTheUnreadBadgeAndATapSwitches() throws Exception {
        RestServer server = TestApi.standIn();
        SignIn.register(server);
        TestApi.call(server, "PUT", "/v1/notifications/n-1", "{\"push_notification_guid\":\"n-1\",\"notification_text\":\"Hi\","
                + "\"deeplink\":\"\",\"viewed\":0,\"clicked\":0,\"deleted\":0,\"timestamp\":1700000000000}");
        SignIn.login();
        ActivityController<HomeActivity> controller = launch();
        HomeActivity home = controller.get();

        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(velrato.android.virtuagym.pro.ryu.R.id.bottom_navigation)).getChildAt(0);
        List<String> cells = new java.util.ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            android.view.ViewGroup cell = (android.view.ViewGroup) row.getChildAt(i);
            StringBuilder words = new StringBuilder();
            for (int j = 1; j < cell.getChildCount(); j++) {
                words.append(j > 1 ? " " : "").append(((android.widget.TextView) cell.getChildAt(j)).getText());
            }
            cells.add(words.toString());
        }
        assertEquals(List.of("Plan", "", "Notifications 1", "Me"), cells);
        row.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) home.findViewById(velrato.android.virtuagym.pro.ryu.R.id.view_pager)).getCurrentItem());
        // the notifications viewed on their tab, the badge is gone from the bar
        row.getChildAt(2).performClick();
        for (int i = 0; i < 250 && android.database.DatabaseUtils.queryNumEntries(g.a.b.f.b.p.q.lorvatra.ViewUtils.getInstance().getDatabase(), "notification", "viewed = 0") > 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        row.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        row = (android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(velrato.android.virtuagym.pro.ryu.R.id.bottom_navigation)).getChildAt(0);
        android.view.ViewGroup notifications = (android.view.ViewGroup) row.getChildAt(2);
        StringBuilder words = new StringBuilder();
        for (int j = 1; j < notifications.getChildCount(); j++) {
            words.append(j > 1 ? " " : "").append(((android.widget.TextView) notifications.getChildAt(j)).getText());
        }
        assertEquals("Notifications", words.toString());
        controller.pause().stop().destroy();
    }
}
