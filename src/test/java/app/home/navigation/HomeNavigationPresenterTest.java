package app.home.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.club.ClubFeatureFlags;
import app.core.BaseApplication;
import app.common.resources.ResourceRetrieverImpl;
import app.fitness.home.plan.upcoming.HomePlanFragment;
import app.home.custom.tile.CustomHomeScreenFragment;
import app.notification.center.view.NotificationCenterFragment;
import app.home.me.profile.view.ProfileView;
import app.profile.store.UserProfile;
import app.nav.view.tab.BottomNavItem;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment;

/** The member home's tabs: the club's own home screen first when it has one, the navigation button's slot in the middle. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationPresenterTest {
    private final List<BottomNavItem> shown = new ArrayList<>();

    private HomeNavigationPresenter presenter(boolean customHomeScreen) {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putBoolean("feature.enable_custom_homescreen", customHomeScreen)
                .putBoolean("feature.enable_community", true).commit();
        ClubFeatureFlags features = new ClubFeatureFlags();
        features.context = RuntimeEnvironment.getApplication();
        features.userProfile = new UserProfile();
        features.userProfile.resourceRetriever = new ResourceRetrieverImpl(features.context);
        HomeNavigationPresenter presenter = new HomeNavigationPresenter();
        presenter.setClubFeatures(features);
        presenter.setView(new HomeNavigationPresenter.View() {
            public HomeCommunityFragment getCommunityTab() { return null; }
            public void showCurrentSelectedTab(int position) { }
            public void onTabClicked(int index) { }
            public void updateNavigationItems(List<BottomNavItem> items) { shown.clear(); shown.addAll(items); }
            public void updateAdapter() { }
            public void setUnreadNotificationsAmount(int position, int numberOfUnread) { }
        });
        return presenter;
    }

    @Test
    public void clubHomeScreenFirstAndTheButtonsSlotInTheMiddle() {
        HomeNavigationPresenter presenter = presenter(true);
        presenter.setSelectedPosition(7);
        presenter.initialize();
        presenter.initialize();

        assertEquals(6, presenter.getItems().size());
        assertTrue(shown.get(0).fragment instanceof CustomHomeScreenFragment);
        assertEquals("Home", shown.get(0).label);
        assertTrue(shown.get(1).fragment instanceof HomePlanFragment);
        // the middle position, where a tap shows no page, is the navigation button's slot
        assertTrue(shown.get((shown.size() - 1) / 2).fragment instanceof FabSlotFragment);
        assertTrue(shown.get(3).fragment instanceof HomeCommunityFragment);
        assertTrue(shown.get(4).fragment instanceof NotificationCenterFragment);
        assertTrue(shown.get(5).fragment instanceof ProfileView);
        // a stale position past the end selects the last tab
        assertSame(shown.get(5), presenter.getHomeScreenTabsInteractor().getSelectedTab());
    }

    @Test
    public void planCommunityAndMeAroundTheSlotWithoutTheClubHomeScreen() {
        HomeNavigationPresenter presenter = presenter(false);
        presenter.initialize();

        assertEquals(5, shown.size());
        assertTrue(shown.get(0).fragment instanceof HomePlanFragment);
        assertTrue(shown.get(1).fragment instanceof HomeCommunityFragment);
        assertTrue(shown.get(2).fragment instanceof FabSlotFragment);
        assertEquals("Notifications", shown.get(3).label);
        assertEquals("Me", shown.get(4).label);
        assertSame(shown.get(0), presenter.getHomeScreenTabsInteractor().getSelectedTab());
    }
}
