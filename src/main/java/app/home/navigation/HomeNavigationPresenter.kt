package app.home.navigation

import androidx.core.content.ContextCompat
import app.club.ClubFeatureFlags
import app.home.custom.tile.CustomHomeScreenFragment
import app.nav.view.tab.BottomNavItem
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment

/** The home screen's bottom navigation: the tabs, and the tab shown. */
class HomeNavigationPresenter {

    lateinit var view: View
    var homeScreenTabsInteractor = HomeScreenTabsInteractor()

    val items: MutableList<BottomNavItem> get() = homeScreenTabsInteractor.tabs

    var selectedPosition = 0

    /** The club's features: with its custom home screen switched on, that screen is the first tab. */
    var clubFeatures: ClubFeatureFlags? = null

    fun initialize() {
        if (items.isEmpty()) {
            addClubHomeTab()
        }
        view.updateNavigationItems(items)
        view.updateAdapter()
        if (items.isNotEmpty()) {
            selectedPosition = Math.min(selectedPosition, items.size - 1)
            homeScreenTabsInteractor.selectedTab = items[selectedPosition]
            view.showCurrentSelectedTab(selectedPosition)
        }
    }

    private fun addClubHomeTab() {
        val features = clubFeatures ?: return
        if (!features.isCustomHomescreenEnabled) return
        val context = features.context
        val title = context.getString(R.string.bottom_nav_home)
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_bottom_nav_home)!!.mutate()
        items.add(BottomNavItem(CustomHomeScreenFragment(), title, icon, title, R.anim.bottom_bar_fade_in, R.anim.bottom_bar_fade_out))
    }

    fun reset() {
        homeScreenTabsInteractor.selectedTab?.deactivate()
    }

    interface View {
        fun getCommunityTab(): HomeCommunityFragment?
        fun showCurrentSelectedTab(position: Int)
        fun onTabClicked(index: Int)
        fun updateNavigationItems(items: MutableList<BottomNavItem>)
        fun updateAdapter()
        fun setUnreadNotificationsAmount(position: Int, numberOfUnread: Int)
    }
}
