/*
 * Hosts the home screen: a view pager of tab pages switched by a bottom navigation bar, plus a
 * floating button that opens a menu of shortcuts. Two injected presenters drive it:
 * HomeNavigationPresenter owns the tab items and the selected position, and HomePresenter handles
 * the button, snackbars and navigation. Both are bound to this activity in onCreate, initialized
 * in onResume and reset in onPause. Tab taps go through onTabSelected, which moves the pager,
 * deactivates the previous item, activates the new one and records it as the selected tab. Results
 * from launched screens come back through onActivityResult, which, by request code, reopens the
 * diary, reloads or patches the community tab, or hands the result to presenter helpers.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.android.material.snackbar.Snackbar
import app.core.BaseApplication
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
import app.workout.option.InternalOption as AppEventData
import app.workout.option.DisplayOption as OptionData
import app.tracking.events.AnalyticsActionEvent
import app.tracking.events.AnalyticsAppEvent
import app.fitness.units.Timestamp
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.common.structure.domain.util.extension.general.onClick
import velrato.android.common.structure.domain.util.extension.general.subscribeWithDefaults
import app.activity.rest.update.DependencyFactory
import app.analytics.event.ActivitySource
import velrato.android.virtuagym.pro.ryu.R
import app.fitness.base.FitnessBaseActivity
import app.deeplink.DeepLinkRouter as DeeplinkHandler
import app.diary.items.DiaryModifiedActivitiesData
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityScreen
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem
import app.home.navigation.HomeNavigationPresenter
import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.HomePresenter
import app.nav.view.tab.BottomNavItem
import velrato.android.virtuagym.structure.presentation.widget.fabmenu.listener.NavigationFabItemListener
import app.stream.model.StreamItem
import kotlinx.android.synthetic.main.activity_home.*
import java.util.ArrayList
import javax.inject.Inject

/**
 * Acts as the view of both presenters and as the bar's tab listener, so the presenters call back
 * into these methods.
 */
@Suppress("TooManyFunctions")
class HomeActivity : FitnessBaseActivity(), HomePresenter.View, HomeNavigationPresenter.View, AHBottomNavigation.OnTabSelectedListener {

    /**
     * Injected in onCreate right after setContentView, so no member that uses the presenters may
     * run before that point.
     */
    @Inject
    lateinit var presenter: HomePresenter

    @Inject
    lateinit var navigationPresenter: HomeNavigationPresenter

    @Inject
    lateinit var firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var primaryColor: PrimaryColor

    /**
     * Set in onCreate when the activity is recreated from saved state, then read and cleared by
     * the first onResume.
     */
    private var hasSavedInstanceState: Boolean = false

    /**
     * Keeps the last snackbar shown so hideSnackbar and the next showSnackbar can dismiss it.
     */
    private var snackbar: Snackbar? = null

    /**
     * Created in onCreate, so updateAdapter must only be called after that.
     */
    private lateinit var adapter: HomeAdapter

    /**
     * Source for the pager adapter's page count and fragments; updateNavigationItems replaces it,
     * and updateAdapter makes the pager pick up the change.
     */
    private var bottomNavigationItems: MutableList<BottomNavItem> = ArrayList()

    /**
     * Returns null before injection, and also whenever the selected tab's fragment is not a
     * HomeCommunityFragment, so callers reach the community page only while that tab is selected.
     */
    override fun getCommunityTab(): HomeCommunityFragment? {
        if (!::navigationPresenter.isInitialized) {
            return null
        }
        return navigationPresenter.homeScreenTabsInteractor.selectedTab?.let { it.fragment as? HomeCommunityFragment }
    }

    /**
     * Passing false jumps to the page without a scroll animation.
     */
    override fun showCurrentSelectedTab(position: Int) {
        view_pager.setCurrentItem(position, false)
    }

    override fun hideNavigationItems() {
        fab_button.hideNavigationItems()
    }

    /**
     * Called for every tap on the bar; before injection it does nothing.
     */
    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        if (!::navigationPresenter.isInitialized) {
            return true
        }
        // Clamps to the bar's last index, e.g. 5 items and position 7 give 4.
        val correctPosition = Math.min(position, bottom_navigation.itemsCount - 1)

        // Tapping the middle tab doesn't change the shown tab.
        val isForum = correctPosition == (navigationPresenter.items.size - 1) / 2
        // The middle index is computed from the presenter's items, not the bar: with 5 items it is
        // (5 - 1) / 2 = 2, and with 4 items it is 1.
        if (isForum) {
            return true
        }
        // The presenter's view is this activity (set in onCreate), so these calls move the pager
        // and store the index in the intent.
        navigationPresenter.view.showCurrentSelectedTab(correctPosition)
        navigationPresenter.view.onTabClicked(correctPosition)

        val items = navigationPresenter.items
        if (items.isNotEmpty()) {
            val lastIndex = items.size - 1
            // The stored position is clamped as well, because the item list may have become
            // shorter since it was saved.
            val previousItem = items[Math.min(navigationPresenter.selectedPosition, lastIndex)]
            val selectedItem = items[Math.min(correctPosition, lastIndex)]

            // A reselected tab is notified, otherwise the previous tab is deactivated and the new one activated
            if (wasSelected) {
                previousItem.view?.onBottomNavTabReselected()
            } else {
                previousItem.deactivate()
                selectedItem.activate()
            }
            // Saved clamped, so the lookup of the previous item on the next tap stays in range.
            navigationPresenter.selectedPosition = Math.min(correctPosition, lastIndex)
            navigationPresenter.homeScreenTabsInteractor.selectedTab = selectedItem
            // Badges are refreshed after each selection change.
            navigationPresenter.showUnreadNotifications()
        }

        return true
    }

    /**
     * Any visible snackbar is dismissed first, so at most one is on screen; it is anchored to the
     * pager.
     */
    private fun showSnackbar(text: String, duration: Int) {
        hideSnackbar()
        snackbar = Snackbar.make(view_pager, text, duration)
        snackbar?.show()
    }

    override fun showSnackbar(text: String) {
        showSnackbar(text, Snackbar.LENGTH_LONG)
    }

    override fun updateAdapter() {
        adapter.notifyDataSetChanged()
    }

    override fun hideSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * A count above zero is shown as text; zero or less sets an empty string, which clears the
     * badge. The position is clamped to the bar's last index.
     */
    override fun setUnreadNotificationsAmount(position: Int, numberOfUnread: Int) {
        val correctPosition = Math.min(position, bottom_navigation.itemsCount - 1)
        if (numberOfUnread > 0) {
            bottom_navigation.setNotification(numberOfUnread.toString(), correctPosition)
        } else {
            bottom_navigation.setNotification("", correctPosition)
        }
    }

    /**
     * Clears the badge on every index the bar has now, then swaps in the new items. Generics are
     * erased, so the list cast never fails at runtime; addItems works with the list's elements
     * directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun updateNavigationItems(items: MutableList<BottomNavItem>) {
        // With an empty bar this is -1, and the loop is skipped.
        val itemCount = bottom_navigation.itemsCount - 1 // convert to index
        if (itemCount >= 0) {
            for (i in 0..itemCount) {
                setUnreadNotificationsAmount(i, 0)
            }
        }

        bottom_navigation.removeAllItems()

        bottomNavigationItems = items
        bottom_navigation.addItems(items as MutableList<AHBottomNavigationItem>)
    }

    /**
     * Dispatches on the request code; super is called after every branch, including codes not
     * matched here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Codes 1 and 4 read the diary data from inside the flow-data bundle, which the !!
            // requires to be present; the diary opens at the data's timestamp.
            1, 4 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val flowData = data.getBundleExtra("extra_flow_data")
                    val modifiedData = flowData!!
                            .getSerializable("extra_diary_modified_data") as DiaryModifiedActivitiesData?
                    presenter.navigator.openDiary(false, modifiedData?.timestamp, modifiedData)
                }
            }

            // Code 6 has no returned data, so it builds its own, stamped with the current time.
            6 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val modifiedData = DiaryModifiedActivitiesData(Timestamp.now(), modificationType = 1)
                    presenter.navigator.openDiary(false, modifiedData.timestamp, modifiedData)
                }
            }

            8 -> {
                // The handler receives the raw result without a result check and runs on the main
                // thread (its routes show dialogs); the subscription is tracked by the presenter so
                // it can be cleared with its other subscriptions.
                val subscription = presenter.qrScannerResultHandler.handle(requestCode, resultCode, data)
                        .subscribeWithDefaults()
                presenter.subscriptions.add(subscription)
            }

            // The reload only reaches the community page while its tab is selected, because
            // getCommunityTab returns null otherwise.
            12 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val communityTab = presenter.view.getCommunityTab()
                    communityTab?.presenter?.reload()
                }
            }

            // The bus gets true only for RESULT_OK; any other result, cancel included, sends
            // false.
            18 -> {
                val connected = resultCode == Activity.RESULT_OK
                presenter.locationSettingsBus.notify(connected)
            }

            // Code 20 finds the loaded item equal to the returned one, copies its rentaTor value
            // into it and redraws just that row.
            20 -> {
                if (data != null && data.hasExtra("extra_stream_item")
                        && resultCode == Activity.RESULT_OK) {
                    val streamItem = data.getSerializableExtra("extra_stream_item") as StreamItem?
                    streamItem?.let { editedItem ->
                        presenter.view.getCommunityTab()?.presenter?.let { homeStreamPresenter ->
                            homeStreamPresenter.items.forEachIndexed { index, item ->
                                if (item == editedItem) {
                                    (item as StreamItem).rentaTor = editedItem.rentaTor
                                    (homeStreamPresenter.view as HomeCommunityScreen).adapter.notifyItemChanged(index)
                                    // Returns from the inner let, so the loop stops after the
                                    // first match.
                                    return@let
                                }
                            }
                        }
                    }
                }
            }

            // Unlike codes 1, 4 and 27, code 25 carries the diary data as a direct extra rather
            // than inside a bundle.
            25 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val modifiedData = data.getSerializableExtra("extra_diary_modified_data") as DiaryModifiedActivitiesData?
                    presenter.navigator.openDiary(false, modifiedData?.timestamp, modifiedData)
                }
            }

            // Handled the same way as codes 1 and 4.
            27 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val flowData = data.getBundleExtra("extra_flow_data")
                    val modifiedData = flowData!!
                            .getSerializable("extra_diary_modified_data") as DiaryModifiedActivitiesData?
                    presenter.navigator.openDiary(false, modifiedData?.timestamp, modifiedData)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The layout is set before anything touches the synthetic view properties, and injection comes
     * before any use of the presenters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        DependencyFactory.createActivityComponent(this).inject(this)

        val screenContainer = findViewById<CoordinatorLayout>(R.id.screen_container)
        setNonGestureBarColor(R.color.white, screenContainer)

        // The adapter's pages come from bottomNavigationItems, which is empty until
        // updateNavigationItems fills it.
        adapter = HomeAdapter(supportFragmentManager)
        view_pager.adapter = adapter
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // destroy their fragments.
        view_pager.offscreenPageLimit = 5
        view_pager.setPagingEnabled(false)
        fab_button.setParent(screen_container)
        fab_button.isHapticFeedbackEnabled = true
        fab_button.onClick {
            presenter.onFabClicked()
        }
        // The button stands over the bar's empty slot, the middle position ((count - 1) / 2), which
        // lies left of the bar's centre when the tabs are even.
        bottom_navigation.addOnLayoutChangeListener { bar, _, _, _, _, _, _, _, _ ->
            val cells = Math.max(bottom_navigation.itemsCount, 1)
            // Worked example for a 1000 px bar: 5 cells give 1000 * 2.5 / 5 - 500 = 0, and 4 cells
            // give 1000 * 1.5 / 4 - 500 = -125. An empty bar counts as one cell, which gives 0.
            fab_button.translationX = bar.width * ((cells - 1) / 2 + 0.5f) / cells - bar.width / 2f
        }

        bottom_navigation.setForceTint(true)
        bottom_navigation.setBehaviorTranslationEnabled(false)
        bottom_navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
        bottom_navigation.setDefaultBackgroundColor(Color.TRANSPARENT)
        // This activity receives the tab taps through onTabSelected.
        bottom_navigation.setOnTabSelectedListener(this)
        bottom_navigation.setNotificationBackgroundColor(resources.getColor(R.color.pastel_red))
        // Each of these views adds the bottom inset to its margin once.
        addTappableBottomMargin(view_pager)
        addTappableBottomMargin(bottom_app_bar)
        addTappableBottomMargin(bottom_navigation_holder)

        val appLinkAction = intent.action
        // A link is handled only when the user is signed in, the launch action is ACTION_VIEW and
        // the intent carries data.
        if (BaseApplication.isLoggedIn() && Intent.ACTION_VIEW == appLinkAction) {
            val appLinkData = intent.data
            if (appLinkData != null) {

                // The user opened the app from a push notification
                if (intent.getBooleanExtra("opened_from_notification", false)) {
                    // The event carries the link as a string.
                    firebaseAnalyticsInteractor.logEvent(OptionData(AnalyticsActionEvent.APP_RESUME_NOTIFICATION, appLinkData.toString()))
                }

                // Handled once the pager has its pages, so a dialog the link shows is not taken as page 0.
                view_pager.post { deeplinkHandler.handleDeepLink(appLinkData) }
            }
        }

        /**
         *  Remove all fragments that the fragment manager still holds.
         */
        if (supportFragmentManager != null) {
            // Each removal is a separate transaction; commit schedules it rather than running it
            // at once.
            for (fragment in supportFragmentManager.fragments) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }

        // The view is bound here, and the presenter is initialized later in onResume.
        presenter.view = this
        // The install event is logged whenever this preference is unset or 0; it is not written
        // here.
        if (BaseApplication.preferences.getLong("app.first_launch", 0L) == 0L) {
            presenter.firebaseAnalyticsInteractor.logEvent(AppEventData(AnalyticsAppEvent.INSTALL))
        }

        navigationPresenter.view = this

        hasSavedInstanceState = savedInstanceState != null

        // In the coach app a signed-in coach goes on to the coach home (openHomeScreen's choice).
        if (BaseApplication.isLoggedIn() && presenter.navigator.userDetails.isCoachingEnabled) {
            // The activity finishes right after launching the other home screen, so it does not
            // stay behind it.
            presenter.navigator.openHomeScreen()
            finish()
        }
    }

    /**
     * Paired with onResume: each pause resets both presenters, and each resume initializes them
     * again.
     */
    override fun onPause() {
        super.onPause()
        presenter.reset()
        navigationPresenter.reset()
    }

    override fun onResume() {
        super.onResume()
        // The navigation presenter is initialized before the home presenter.
        navigationPresenter.initialize()
        presenter.initialize()
        setStatusBarColor()
        bottom_navigation.setAccentColor(primaryColor.getColor())
        bottom_navigation.setInactiveColor(ContextCompat.getColor(this, R.color.inactive_bottom_nav_item))

        // Go back to the first tab when the activity was recreated
        if (hasSavedInstanceState && bottom_navigation.itemsCount > 0) {
            // Cleared so that only the first resume after recreation returns to the first tab.
            hasSavedInstanceState = false
            bottom_navigation.setCurrentItem(0)
            view_pager.setCurrentItem(0)
        }
    }

    override fun showSnackbarIndefinite(text: String) {
        showSnackbar(text, Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * Each menu choice is logged with its label and routed, and the presenter is refreshed
     * afterwards; a tap on the background only refreshes.
     */
    override fun showNavigationItems(items: MutableList<NavigationItem>) {
        val listener = object : NavigationFabItemListener {
            override fun onItemClicked(item: NavigationItem) {
                presenter.firebaseAnalyticsInteractor.logEvent(OptionData(AnalyticsActionEvent.MENU_FAB_ITEM, item.analyticsLabel))
                when (item) {
                    NavigationItem.SCHEDULE -> presenter.navigator.openSchedule(null, Timestamp.now())
                    NavigationItem.WORKOUTS -> presenter.navigator.openWorkoutForDay(Timestamp.now())
                    NavigationItem.ACTIVITIES -> presenter.navigator.openFlowDay(Timestamp.now(), ActivitySource.DIARY, null)
                    NavigationItem.PROGRESS -> presenter.navigator.openProgressOverview()
                    NavigationItem.NUTRITION -> presenter.foodAppNavigator.showFoodAppPrompt()
                    NavigationItem.QR_SCANNER -> presenter.navigator.openQrCapture(Timestamp.now())
                    NavigationItem.HEART_RATE -> {
                        // If either zallaFenGo or zallaFenPulse reports a name, the measurement
                        // screen opens directly; otherwise the browser opens.
                        if (presenter.zallaFenGo.hasName() || presenter.zallaFenPulse.hasName()) {
                            presenter.navigator.openHeartRateMeasure(0)
                        } else {
                            presenter.navigator.openHeartRateBrowser()
                        }
                    }
                    else -> {
                    }
                }

                // Runs for every item, including those that take no action.
                presenter.refresh()
            }

            override fun onBackgroundClicked() {
                presenter.refresh()
            }
        }
        fab_button.showNavigationItems(items, listener)
    }

    /**
     * Adds the bottom tappable element inset (the system window inset below Android Q) to the bottom margin
     * of the view, once.
     */
    private fun addTappableBottomMargin(view: View) {
        // The listener removes itself after the first insets it receives, so later inset passes do
        // not add to the margin again.
        view.setOnApplyWindowInsetsListener(InsetsMarginListener(view))
    }

    /**
     * The activity's intent keeps the last tapped tab index under this extra.
     */
    override fun onTabClicked(index: Int) {
        intent.putExtra("extra_selected_tab_position", index)
    }

    @Suppress("DEPRECATION")
    inner class HomeAdapter(val fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Saved pager state is ignored, which matches onResume going back to the first tab after
         * recreation.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

        override fun getCount(): Int {
            return bottomNavigationItems.size
        }

        /**
         * A fragment the manager already holds is reused when its index in the manager's list
         * matches the position; otherwise the tab item's own fragment is used.
         */
        override fun getItem(position: Int): Fragment {

            // Reuse a fragment instance that the fragment manager already holds.
            val existingFragments: List<Fragment?> = fm.fragments
            if (existingFragments.isNotEmpty() && position < existingFragments.size) {
                val existingFragment = existingFragments[position]
                if (existingFragment != null) {
                    return existingFragment
                }
            }

            // Clamps to the last item, e.g. 3 items and position 5 give index 2.
            val correctPosition = Math.min(bottomNavigationItems.size - 1, position)

            return bottomNavigationItems[correctPosition].fragment
        }
    }

    companion object {
        /**
         * Builds the launch intent; the flag is read in onCreate to log a notification-open event
         * for deep links.
         */
        fun newIntent(context: Context, openedFromNotification: Boolean): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("opened_from_notification", openedFromNotification)
            return intent
        }
    }

    /**
     * Adds to the margin already set, e.g. a 16 px margin and a 48 px inset give 64. From Android
     * Q it uses the tappable element inset, and below Q the system window inset.
     */
    private class InsetsMarginListener(private val view: View) : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                params.bottomMargin = params.bottomMargin + insets.tappableElementInsets.bottom
            } else {
                params.bottomMargin = params.bottomMargin + insets.systemWindowInsetBottom
            }
            view.layoutParams = params
            // Remove listener after handling initial insets.
            this.view.setOnApplyWindowInsetsListener(null)
            // The insets are passed on unchanged.
            return insets
        }
    }
}
