package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import club.dorroro.ClubFeatureMapper;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.sync.SyncService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.club.Club;
import app.club.ClubMapper;
import app.deeplink.ActivityNavigator;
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
        SignedIn.member(server);
        // Club 12 is the member's primary club (as the profile save stores it) and is stored as the club download stores it.
        app.core.BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 12).commit();
        ClubV0JsonModel json = new ClubV0JsonModel();
        json.id = 12;
        json.name = "Gym";
        json.urlId = "gym";
        json.domain = "gym.example";
        json.androidApplicationId = "a";
        json.iosApplicationId = "i";
        json.countryCode = "NL";
        json.streetName = "Main";
        json.formattedAddress = "Main 1";
        json.language = "nl";
        json.gpsLocation = new ClubLocationJsonModel();
        json.features = new ClubFeatureJsonModel();
        json.features.community = true;
        ClubMapper mapper = new ClubMapper();
        mapper.clubFeatureMapper = new ClubFeatureMapper();
        Club club = (Club) mapper.convertAll(Collections.singletonList(json)).get(0);
        DaggerApplicationComponent.graph().createPreferences().updateClubs(Collections.singletonList(club)).toBlocking().value();
        Robolectric.buildIntentService(SyncService.class).create().get().onHandleIntent(new Intent("CLUB_SYNC"));
        for (int i = 0; i < 100 && !app.core.BaseApplication.preferences.getBoolean("feature.enable_community", false); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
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

    /** The Me tab's menu holds the settings; picked, it opens them. */
    @Test
    public void theMeTabOpensTheSettings() {
        HomeActivity home = startAndTap(ProfileView.class);
        shadowOf(home).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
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
