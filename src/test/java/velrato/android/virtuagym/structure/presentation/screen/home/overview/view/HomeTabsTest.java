package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.deeplink.ActivityNavigator;
import app.sync.SignIn;
import app.home.me.profile.view.ProfileView;
import app.nav.view.tab.BottomNavItem;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class HomeTabsTest {
    private RestServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    /** A signed-in member of club 12, which the stand-in holds with the community feature; the club sync brings its features. */
    private void memberOfACommunityClub() throws Exception {
        server = TestApi.standIn();
        TestApi.call(server, "PUT", "/api/v0/club/12", "{\"id\":12,\"url_id\":\"gym\",\"name\":\"Gym\",\"domain\":\"gym.example\","
                + "\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\",\"street_name\":\"Main\","
                + "\"formatted_address\":\"Main 1\",\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},\"features\":{\"enable_community\":true}}");
        // A member of that club signs in: the login's user sync stores the profile (club 12 the primary club).
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\","
                + "\"lastname\":\"Lee\",\"club_ids\":[12]}");
        SignIn.login();
        Robolectric.buildIntentService(SyncService.class, new Intent("CLUB_SYNC")).create().handleIntent().destroy();
        // Until the club sync has ended (left running, it would go on in the next tests, against their stand-in and preferences).
        SignIn.runServicesUntil(() -> app.elralor.db.ClubManager.getSyncTimestamp(app.sync.SyncType.SYNC).getMillis()
                >= app.core.BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L));
    }

    private HomeActivity startAndTap(Class<?> tabType) {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        int position = 0;
        for (BottomNavItem item : home.navigationPresenter.getItems()) {
            if (tabType.isInstance(item.view)) break;
            position++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(position);
        return home;
    }

    /** A signed-in member taps the Me tab: the tab shows the settings control; tapped, it opens the settings. */
    @Test
    public void theMeTabOpensTheSettings() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        HomeActivity home = controller.get();
        ViewGroup row = (ViewGroup) ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(0);
        row.getChildAt(row.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        // the control is on the Me page itself, not on another tab's page
        View settings = ((ProfileView) home.navigationPresenter.getHomeScreenTabsInteractor().getSelectedTab().view).requireView().findViewById(R.id.settings);
        assertTrue(settings.isShown());
        settings.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** A club's home page with no background colour of its own (the brand colour): the bar under the selected Home tab is of another colour than the tab. */
    @Test
    public void theSelectedTabShowsOnTheClubsHomePage() throws Exception {
        server = TestApi.standIn();
        SignedIn.clubMember(server, 12, 5, "{\"enable_custom_homescreen\":true}");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        HomeActivity home = controller.get();
        ViewGroup selected = (ViewGroup) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(0)).getChildAt(0);
        TextView title = (TextView) selected.getChildAt(1);
        assertEquals("Home", title.getText().toString());
        android.graphics.drawable.Drawable bar = home.findViewById(R.id.bottom_navigation_holder).getBackground();
        assertTrue(bar instanceof ColorDrawable && ((ColorDrawable) bar).getAlpha() == 255);
        assertNotEquals(title.getCurrentTextColor(), ((ColorDrawable) bar).getColor());
        controller.pause().stop().destroy();
    }

    /** A post written from the community tab comes back to that tab (it was the first tab's cast before). */
    @Test
    public void aSentPostComesBackToTheCommunityTab() throws Exception {
        memberOfACommunityClub();
        HomeActivity home = startAndTap(HomeCommunityFragment.class);
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.openCytaLix();
        ShadowActivity.IntentForResult compose = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(compose.intent, Activity.RESULT_OK, new Intent());
        assertTrue(home.getCommunityTab() instanceof HomeCommunityFragment);
    }
}
