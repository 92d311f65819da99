/*
 * Shows the custom home screen as a grid of tiles in a RecyclerView, acting as the view for
 * CustomHomeScreenPresenter and as a bottom-navigation tab. onCreate builds the presenter and its
 * collaborators by hand from the activity's feature component. onViewCreated installs the grid
 * layout manager and adapter, then attaches itself as presenter.view. onResume calls load and
 * subscribes to sync and item results, and onPause clears those subscriptions. The presenter's
 * callbacks (setGrid, setListPadding, setBackgroundColor, showBackgroundOverlay) call requireView,
 * so they only work while the view exists.
 */
package app.home.custom.tile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.rest.update.DependencyFactory
import app.deeplink.DeepLinkRouter
import app.deeplink.NutritionAppPrompt
import app.deeplink.ReloadSignals
import app.di.component.ElraLorComponent
import app.fitness.clubbanner.data.ClubBannerItem
import app.fitness.clubbanner.data.ClubBannerItemFactory
import app.fitness.clubbanner.data.ClubBannerItemMapper
import app.fitness.clubbanner.data.HomeScreenBuilder
import app.fitness.clubbanner.data.HomeScreenItemFactory
import app.home.club.CustomHomeScreen
import app.home.custom.presenter.CustomHomeScreenPresenter
import app.home.custom.presenter.PresenterResultListener
import app.home.custom.presenter.PresenterSyncListener
import app.image.loader.ImageLoader
import app.list.ListItem
import app.nav.view.tab.BottomNavItem
import app.navigation.ExternalActionHandler
import app.resources.ids.ViewIds.bg_overlay
import app.resources.ids.ViewIds.list
import app.resources.ids.ViewIds.screen_container
import app.resources.ids.ViewIds.switch_club
import app.sync.SyncEventBus
import app.tracking.ScreenViewEvent
import app.tracking.events.ScreenEvent
import app.ui.dialog.torvilio.TorviLioDialogController
import g.a.b.f.b.p.q.lorvatra.hide
import g.a.b.f.b.p.q.lorvatra.show
import velrato.android.virtuagym.pro.ryu.R

class CustomHomeScreenFragment : Fragment(), CustomHomeScreenPresenter.CustomHomeScreenView, BottomNavItem.BottomNavItemView {

    lateinit var presenter: CustomHomeScreenPresenter
    lateinit var externalActionHandler: ExternalActionHandler
    lateinit var imageLoader: ImageLoader
    /**
     * Read when onViewCreated builds the GridLayoutManager. setGrid overwrites it, so a recreated
     * view starts with the last span count the presenter chose.
     */
    @JvmField var spanCount = 2
    /**
     * onViewCreated replaces this instance with a fresh adapter, and that adapter is the one
     * attached to the RecyclerView.
     */
    @JvmField var adapter: HomeScreenAdapter = HomeScreenAdapter()
    /**
     * Last list passed to updateItems. setGrid walks it to recompute banner indentation when the
     * column count changes.
     */
    private var items: List<ListItem> = listOf()

    override fun animateIn(animation: Int) {
    }

    override fun setActionbarTitle(title: String?) {
    }

    override fun onBottomNavTabReselected() {
        // Uses a safe call, so reselecting the tab while the fragment has no view does nothing.
        view?.findViewById<RecyclerView>(list)?.scrollToPosition(0)
    }

    override fun onBottomNavTabDeselected() {
    }

    override fun animateOut(animation: Int) {
    }

    override fun updateItems(items: List<ListItem>) {
        this.items = items
        // Through the adapter's setter, which redraws the list (a plain field write would not).
        adapter.setItems(items)
    }

    /**
     * Changes the span count on the existing layout manager rather than installing a new one, then
     * fixes the indent flag of banner tiles whose column may have moved.
     */
    override fun setGrid(spanCount: Int) {
        this.spanCount = spanCount
        val recyclerView = requireView().findViewById<RecyclerView>(list)
        // This cast relies on onViewCreated having installed a GridLayoutManager. Before the view
        // exists, requireView throws first.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanCount = spanCount
        recyclerView.invalidate()
        items.forEachIndexed { index, listItem ->
            // club banner view type
            if (listItem.viewType == 2147483646) {
                // A banner is indented unless it starts a row. With spanCount 2, index 3 gives 3 %
                // 2 = 1, so it is indented. Index 4 gives 0, so it is not.
                val indented = index % spanCount != 0
                // Assumes every item with this view type is a ClubBannerItem; any other type
                // throws ClassCastException.
                val clubBannerItem = listItem as ClubBannerItem
                // Only banners whose flag actually flips are rebound, so the other tiles are left
                // alone.
                if (clubBannerItem.indented != indented) {
                    clubBannerItem.indented = indented
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Only the bottom padding is set; left, top and right are reset to 0 by this call.
     */
    override fun setListPadding(hasBannerItems: Boolean) {
        val bottomFabPadding = resources.getDimension(R.dimen.bottom_navigation_height_with_gap).toInt()
        val topFabPadding = resources.getDimension(R.dimen.bottom_navigation_with_fab_height).toInt()
        val paddings = if (hasBannerItems) {
            bottomFabPadding
        } else {
            topFabPadding
        }
        requireView().findViewById<RecyclerView>(list).setPadding(0, 0, 0, paddings)
    }

    override fun setBackgroundColor(backgroundColor: Int) {
        requireView().findViewById<View>(screen_container).setBackgroundColor(backgroundColor)
    }

    override fun onBottomNavTabSelected() {
        // the tab can be selected before onCreate has injected the presenter
        if (::presenter.isInitialized) {
            presenter.firebaseAnalyticsInteractor.logEvent(ScreenViewEvent(ScreenEvent.CHS))
        }
    }

    /**
     * The overlay is made visible before it is coloured. The alpha applies to the whole overlay
     * view, not just its background.
     */
    override fun showBackgroundOverlay(backgroundColor: Int, alpha: Float) {
        requireView().findViewById<View>(bg_overlay).let {
            it.show()
            it.setBackgroundColor(backgroundColor)
            it.alpha = alpha
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This cast assumes the feature component made for this activity is a
        // ElraLorComponent; any other type throws here.
        val component = DependencyFactory.createFeatureComponent(activity) as ElraLorComponent
        // Every dependency is assigned as a plain field, so a field missed here stays
        // uninitialised and fails on first use.
        this.presenter = CustomHomeScreenPresenter().also { presenter ->
            presenter.bus = CustomHomeScreen()
            presenter.firebaseAnalyticsInteractor = component.firebaseAnalyticsInteractor()
            // The deep-link router gets its own NutritionAppPrompt, which in turn owns a
            // TorviLioDialogController bound to the same activity.
            presenter.deepLinkRouter = DeepLinkRouter().also {
                it.screen = component.screenSettingsService()
                it.foodHandler = NutritionAppPrompt().also {
                    it.navigator = component.navigator()
                    it.resources = component.applicationComponent.resourceRetriever()
                    component.dialogFactory()
                    it.screen = component.screenSettingsService()
                    it.activity = component.activity
                    it.dialogManager = TorviLioDialogController().also {
                        it.activity = component.activity
                        it.resourceRetriever = component.applicationComponent.resourceRetriever()
                        it.dialogFactory = component.dialogFactory()
                        it.userDetails = component.userDetails()
                    }
                }
                it.navigator = component.navigator()
                it.context = component.applicationComponent.context()
                it.signals = ReloadSignals()
                it.dataStore = component.clubFeatures()
                it.timeProvider = component.userDetails()
            }
            presenter.folderSettings = component.screenSettingsService()
            // onResume subscribes through this instance to SyncEventBus.syncFinishedSubject.
            presenter.syncBus = SyncEventBus()
            component.userDetails()
            component.applicationComponent.tinted()
            presenter.itemFactory = HomeScreenItemFactory().also {
                it.primaryColor = component.applicationComponent.tinted()
                it.clubFeatures = component.clubFeatures()
                it.userDetails = component.userDetails()
                it.context = component.applicationComponent.context()
                it.bannerSource = component.bannerRepository()
            }
            // The builder gets banner tiles from a ClubBannerItemFactory, which maps through a
            // ClubBannerItemMapper that uses the component's image loader for URLs.
            presenter.homeScreenBuilder = HomeScreenBuilder().also {
                val clubBannerItemFactory = ClubBannerItemFactory().also {
                    it.itemFactory = ClubBannerItemMapper().also {
                        it.imageUrlProvider = component.imageLoader()
                    }
                    it.userDetails = component.userDetails()
                }
                it.primaryColor = component.applicationComponent.tinted()
                it.tileSource = clubBannerItemFactory
                it.bannerSource = component.bannerRepository()
            }
            presenter.clubFeatures = component.clubFeatures()
            presenter.userMapper = component.userMapper()
        }
        this.externalActionHandler = component.navigator()
        this.imageLoader = component.imageLoader()
        component.applicationComponent.tinted()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_custom_home_screen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Both subscriptions added in onResume are dropped here, so sync and item results are not
        // delivered while the fragment is paused; cleared, not closed, so onResume can add them again.
        presenter.subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        // User data is re-read from preferences on every resume, so club changes made while paused
        // are reflected here.
        val user = presenter.userMapper.fromPreferences()
        val clubs = user.clubIds
        // The switch button is shown when the user has more than one club or the club picker is
        // enabled. With one club and the picker disabled, it is hidden.
        if (clubs.size > 1 || presenter.clubFeatures.isClubPickerEnabled()) {
            requireView().findViewById<View>(switch_club).show()
        } else {
            hide(requireView().findViewById<View>(switch_club))
        }

        // load runs on every resume, before the two listeners are added.
        presenter.load()
        // Both subscriptions are added on every resume. The matching clear in onPause keeps them
        // from piling up across pause/resume cycles.
        presenter.subscriptions.add(presenter.syncBus.subscribeInBackground(SyncEventBus.syncFinishedSubject, PresenterSyncListener(presenter)))
        presenter.subscriptions.add(presenter.bus.subscribeInBackground(CustomHomeScreen.itemsSubject, PresenterResultListener(presenter)))
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks the status bar height up by name in the "android" package. getIdentifier returns 0
        // when there is no such resource, and the margin is then left as laid out.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeightId > 0) {
            val logo = requireView().findViewById<ImageView>(switch_club)
            val layoutParams = logo.layoutParams as ConstraintLayout.LayoutParams
            // Pushes switch_club below the status bar. The params are assigned back so that the
            // view lays out again with the new margin.
            layoutParams.topMargin = resources.getDimensionPixelSize(statusBarHeightId)
            logo.layoutParams = layoutParams
        }

        val layoutManager = GridLayoutManager(activity, spanCount).also {
            it.spanSizeLookup = GridSpanSizeLookup(this)
        }
        val recyclerView = requireView().findViewById<RecyclerView>(list)
        recyclerView.layoutManager = layoutManager
        // Each new view gets a new adapter, so the list is filled again by the next updateItems
        // call.
        adapter = HomeScreenAdapter()
        recyclerView.adapter = adapter
        requireView().findViewById<View>(switch_club).setOnClickListener(NavigatorClickListener(this))

        // Set only after the RecyclerView has its layout manager and adapter, which setGrid and
        // updateItems rely on.
        presenter.view = this
    }

    companion object {
        /**
         * Gives the fragment an empty arguments Bundle.
         */
        fun newInstance() = CustomHomeScreenFragment().also {
            it.arguments = Bundle()
        }
    }
}
