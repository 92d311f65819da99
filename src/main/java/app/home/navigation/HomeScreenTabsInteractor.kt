package app.home.navigation

import app.nav.view.tab.BottomNavItem

/** The home screen's bottom tabs and which one is selected. */
class HomeScreenTabsInteractor {

    val tabs: MutableList<BottomNavItem> = ArrayList()

    var selectedTab: BottomNavItem? = null
}
