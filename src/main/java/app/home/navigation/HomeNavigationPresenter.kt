package app.home.navigation

import app.nav.view.tab.BottomNavItem
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment

/** The home screen's bottom navigation: the tabs, and the tab shown. */
class HomeNavigationPresenter {

    lateinit var view: View
    var homeScreenTabsInteractor = HomeScreenTabsInteractor()

    val items: MutableList<BottomNavItem> get() = homeScreenTabsInteractor.tabs

    var selectedPosition = 0

    fun initialize() {
        view.updateNavigationItems(items)
        view.updateAdapter()
        if (items.isNotEmpty()) {
            selectedPosition = Math.min(selectedPosition, items.size - 1)
            homeScreenTabsInteractor.selectedTab = items[selectedPosition]
            view.showCurrentSelectedTab(selectedPosition)
        }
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
