package app.home.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.club.ClubFeatureFlags;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.home.custom.tile.CustomHomeScreenFragment;
import app.nav.view.tab.BottomNavItem;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment;

/** The member home's tabs: a club with its own home screen gets that screen as its first tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationPresenterTest {
    private final List<BottomNavItem> shown = new ArrayList<>();

    private HomeNavigationPresenter presenter(boolean customHomeScreen) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("home_nav_test", Context.MODE_PRIVATE);
        prefs.edit().clear().putBoolean("feature.enable_custom_homescreen", customHomeScreen).commit();
        BaseApplication.preferences = new AppPreferences(prefs, "");
        ClubFeatureFlags features = new ClubFeatureFlags();
        features.context = RuntimeEnvironment.getApplication();
        HomeNavigationPresenter presenter = new HomeNavigationPresenter();
        presenter.setClubFeatures(features);
        presenter.setView(new HomeNavigationPresenter.View() {
            public HomeCommunityFragment getCommunityTab() { return null; }
            public void showCurrentSelectedTab(int position) { }
            public void onTabClicked(int index) { }
            public void updateNavigationItems(List<BottomNavItem> items) { shown.addAll(items); }
            public void updateAdapter() { }
            public void setUnreadNotificationsAmount(int position, int numberOfUnread) { }
        });
        return presenter;
    }

    @Test
    public void clubHomeScreenIsTheFirstTabWhenTheClubHasOne() {
        HomeNavigationPresenter presenter = presenter(true);
        presenter.initialize();
        presenter.initialize();

        assertEquals(1, presenter.getItems().size());
        assertTrue(shown.get(0).fragment instanceof CustomHomeScreenFragment);
        assertEquals("Home", shown.get(0).label);
        assertSame(shown.get(0), presenter.getHomeScreenTabsInteractor().getSelectedTab());
    }

    @Test
    public void noClubHomeTabWithoutTheFeature() {
        presenter(false).initialize();

        assertTrue(shown.isEmpty());
    }
}
