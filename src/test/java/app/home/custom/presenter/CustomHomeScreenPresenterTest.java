package app.home.custom.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.club.ClubFeatureFlags;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.deeplink.ActivityNavigator;
import app.deeplink.DeepLinkRouter;
import app.fitness.clubbanner.data.BannerMapper;
import app.fitness.clubbanner.data.BannerRepository;
import app.fitness.clubbanner.data.ClubBannerItemQueryTest;
import app.fitness.clubbanner.data.CustomHomeScreenItemsDependencies;
import app.fitness.clubbanner.data.HomeBannerSource;
import app.fitness.clubbanner.data.HomeScreenBuilder;
import app.fitness.clubbanner.data.HomeScreenHeaderItem;
import app.fitness.clubbanner.data.HomeScreenItemFactory;
import app.fitness.clubbanner.data.NavigationItem;
import app.list.ListItem;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import velrato.android.virtuagym.structure.presentation.screen.progress.overview.view.ProgressOverviewActivity;

/** The club's own home screen: its header, then its tiles, in the club's number of columns. */
@RunWith(RobolectricTestRunner.class)
public class CustomHomeScreenPresenterTest {

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
        RxJavaHooks.reset();
    }

    @Test
    public void customHomeScreenShowsHeaderThenClubTilesInTheClubsColumns() {
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7L).putBoolean("feature.enable_custom_homescreen", true)
                .putInt("primary_club.items_per_row", 3).putString("primary_club.logo", "logo.png").commit();
        SQLiteDatabase db = TestAppDatabase.install();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        ClubBannerItemQueryTest.tile(db, 7, "Classes", 1, 1, 0, 0, "clubapp://app/fitness/club/schedule");

        CustomHomeScreenPresenter presenter = new CustomHomeScreenPresenter();
        UserProfile user = new UserProfile();
        presenter.clubFeatures = new ClubFeatureFlags();
        presenter.clubFeatures.context = RuntimeEnvironment.getApplication();
        presenter.clubFeatures.userProfile = user;
        HomeScreenBuilder builder = new HomeScreenBuilder();
        builder.primaryColor = () -> 0xff0000ff;
        builder.tileSource = ClubBannerItemQueryTest.tiles();
        builder.bannerSource = new HomeBannerSource();
        builder.bannerSource.userDetails = user;
        builder.bannerSource.repository = new BannerRepository();
        builder.bannerSource.repository.mapper = new BannerMapper();
        builder.bannerSource.repository.userDetails = user;
        presenter.homeScreenBuilder = builder;
        List<ListItem> shown = new ArrayList<>();
        int[] columns = new int[1];
        boolean[] bannerPadding = {true};
        presenter.view = new CustomHomeScreenPresenter.CustomHomeScreenView() {
            public void updateItems(List<ListItem> items) { shown.addAll(items); }
            public void setGrid(int spanCount) { columns[0] = spanCount; }
            public void setListPadding(boolean hasBannerItems) { bannerPadding[0] = hasBannerItems; }
            public void setBackgroundColor(int backgroundColor) { }
            public void showBackgroundOverlay(int backgroundColor, float alpha) { }
        };

        presenter.load();

        assertEquals(2, shown.size());
        assertEquals("logo.png", ((HomeScreenHeaderItem) shown.get(0)).getLogoUrl());
        assertEquals("Classes", ((NavigationItem) shown.get(1)).title);
        assertEquals(3, columns[0]);
        assertFalse(bannerPadding[0]);
    }

    @Test
    public void tappedTileOpensTheScreenOfItsLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = activity;
        navigator.userDetails = new UserProfile();
        DeepLinkRouter router = new DeepLinkRouter();
        router.screen = navigator;
        router.context = activity;
        CustomHomeScreenPresenter presenter = new CustomHomeScreenPresenter();
        presenter.deepLinkRouter = router;

        presenter.onItemClicked(new CustomHomeScreenItemsDependencies("Progress", null, null,
                "clubapp://app.clubapp.example/fitness/progresstracker", null, false, null, 0, 118));

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgressOverviewActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withoutTheClubsOwnHomeScreenTheTilesFollowTheClubsFeatures() {
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7L).putBoolean("feature.enable_schedule", true)
                .putBoolean("feature.enable_club_contact", false).commit();
        TestAppDatabase.install();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        UserProfile user = new UserProfile();
        user.context = RuntimeEnvironment.getApplication();
        user.resourceRetriever = new ResourceRetrieverImpl(user.context);
        ClubFeatureFlags features = new ClubFeatureFlags();
        features.context = user.context;
        features.userProfile = user;
        CustomHomeScreenPresenter presenter = new CustomHomeScreenPresenter();
        presenter.clubFeatures = features;
        presenter.itemFactory = new HomeScreenItemFactory();
        presenter.itemFactory.clubFeatures = features;
        presenter.itemFactory.userDetails = user;
        presenter.itemFactory.context = user.context;
        presenter.itemFactory.bannerSource = new HomeBannerSource();
        presenter.itemFactory.bannerSource.userDetails = user;
        presenter.itemFactory.bannerSource.repository = new BannerRepository();
        presenter.itemFactory.bannerSource.repository.mapper = new BannerMapper();
        presenter.itemFactory.bannerSource.repository.userDetails = user;
        List<String> links = new ArrayList<>();
        presenter.view = new CustomHomeScreenPresenter.CustomHomeScreenView() {
            public void updateItems(List<ListItem> items) {
                for (ListItem item : items.subList(1, items.size())) {
                    links.add(((CustomHomeScreenItemsDependencies) item).link);
                }
            }
            public void setGrid(int spanCount) { }
            public void setListPadding(boolean hasBannerItems) { }
            public void setBackgroundColor(int backgroundColor) { }
            public void showBackgroundOverlay(int backgroundColor, float alpha) { }
        };

        presenter.load();

        // the app has coaching features, which turn activities, plans, progress and challenges on;
        // the schedule is the club's setting; club info is hidden without club contact
        assertEquals(java.util.Arrays.asList("clubapp://app.clubapp.example/fitness/activity/search",
                "clubapp://app.clubapp.example/fitness/workout", "clubapp://app.clubapp.example/fitness/calendar",
                "clubapp://app.clubapp.example/fitness/club/schedule", "clubapp://app.clubapp.example/fitness/progresstracker",
                "clubapp://app.clubapp.example/fitness/challenge"), links);
    }
}
