/*
 * Builds the club home screen's item list off the main thread and hands it, with its layout
 * settings, to the view. load takes one of two paths, chosen by the club's custom-home-screen
 * flag. The custom path zips the builder's tile and banner sources through a HomeScreenCombiner,
 * then reads grid width, padding, background and overlay from that builder. The default path maps
 * the item factory's banners alone into items on a two-column grid. Each load subscription goes
 * into one CompositeSubscription, and onItemClicked hands a tile's link to the deep link router as
 * a Uri.
 */
package app.home.custom.presenter;

import android.net.Uri;

import java.util.List;

import app.club.ClubFeatureFlags;
import app.deeplink.ActivityNavigator;
import app.deeplink.DeepLinkRouter;
import app.fitness.clubbanner.data.Banner;
import app.fitness.clubbanner.data.CustomHomeScreenItemsDependencies;
import app.fitness.clubbanner.data.HomeScreenBuilder;
import app.fitness.clubbanner.data.HomeScreenCombiner;
import app.fitness.clubbanner.data.HomeScreenItemFactory;
import app.fitness.clubbanner.data.HomeScreenItemsMapper;
import app.fitness.clubbanner.data.NavigationItem;
import app.home.club.CustomHomeScreen;
import app.list.ListItem;
import app.model.user.UserProfileMapper;
import app.sync.SyncEventBus;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;

/**
 * The club home screen: the club's own tiles and banners when its custom home screen is on,
 * otherwise the default feature tiles; a tapped tile opens its link.
 */
public final class CustomHomeScreenPresenter {
    /**
     * Receives every result of load on the main thread; it, the feature flags and the sources that
     * load reads must all be set before load is called.
     */
    public CustomHomeScreenView view;
    public CustomHomeScreen bus;
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public DeepLinkRouter deepLinkRouter;
    /** The navigator the club switcher opens through. */
    public ActivityNavigator folderSettings;
    public SyncEventBus syncBus;
    public HomeScreenItemFactory itemFactory;
    public HomeScreenBuilder homeScreenBuilder;
    public ClubFeatureFlags clubFeatures;
    public UserProfileMapper userMapper;
    /**
     * Each call to load adds its subscription here, so unsubscribing this composite cancels any
     * load still running.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public final void load() {
        if (clubFeatures.isCustomHomescreenEnabled()) {
            HomeScreenBuilder builder = homeScreenBuilder;
            // zip emits one combined list only after both the tile Single and the banner Single
            // succeed; if either fails, no list reaches the view.
            rx.Single<List<ListItem>> items = rx.Single.zip(builder.tileSource.loadItems(), builder.bannerSource.getBanners(),
                    new HomeScreenCombiner<List<NavigationItem>, List<Banner>, List<ListItem>>(builder));
            subscriptions.add(inBackground(items).subscribe(list -> {
                view.updateItems(list);
                // The layout values are read from the same builder the combiner was given, and
                // only once the combined list has arrived.
                view.setGrid(builder.getItemsPerRow());
                view.setListPadding(builder.hasBanners);
                view.setBackgroundColor(builder.getBackgroundColor());
                float opacity = builder.getBackgroundOverlayOpacity();
                // NaN never equals itself, so Float.isNaN is the test; a NaN opacity means no
                // overlay is drawn.
                if (!Float.isNaN(opacity)) {
                    view.showBackgroundOverlay(builder.getBackgroundOverlayColor(), opacity);
                }
            }, error -> { }));
        } else {
            rx.Single<List<ListItem>> items = itemFactory.bannerSource.getBanners()
                    .map(new HomeScreenItemsMapper<List<Banner>, List<ListItem>>(itemFactory));
            subscriptions.add(inBackground(items).subscribe(list -> {
                view.updateItems(list);
                // The default tiles always use two columns.
                view.setGrid(2);
                view.setListPadding(itemFactory.hasBanners);
            }, error -> { }));
        }
    }

    /**
     * The loading runs on the io scheduler, and the results are observed on the main thread, where
     * the view may be touched.
     */
    private static <T> rx.Single<T> inBackground(rx.Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** A tapped tile opens its link through the deep link router. */
    public final void onItemClicked(CustomHomeScreenItemsDependencies item) {
        // A tile without a link ignores the tap.
        if (item.link != null) {
            deepLinkRouter.handleDeepLink(Uri.parse(item.link));
        }
    }

    /**
     * The five layout methods must be implemented; the tab hooks below have empty defaults, so a
     * view overrides only the ones it needs.
     */
    public interface CustomHomeScreenView {
        void updateItems(List<ListItem> items);

        void setGrid(int spanCount);

        void setListPadding(boolean hasBannerItems);

        void setBackgroundColor(int backgroundColor);

        void showBackgroundOverlay(int backgroundColor, float alpha);

        /* The home screen as a tab of the bottom navigation: shown, left, animated, titled. */
        default void onBottomNavTabSelected() {
        }

        default void onBottomNavTabDeselected() {
        }

        default void animateIn(int animation) {
        }

        default void animateOut(int animation) {
        }

        default void setActionbarTitle(String title) {
        }
    }
}
