package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.deeplink.ActivityNavigator;
import app.home.me.profile.view.ProfileView;
import app.nav.view.tab.BottomNavItem;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class HomeTabsTest {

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
    public void aSentPostComesBackToTheCommunityTab() {
        HomeActivity home = startAndTap(HomeCommunityFragment.class);
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.openCytaLix();
        ShadowActivity.IntentForResult compose = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(compose.intent, Activity.RESULT_OK, new Intent());
        assertTrue(home.getCommunityTab() instanceof HomeCommunityFragment);
    }
}
