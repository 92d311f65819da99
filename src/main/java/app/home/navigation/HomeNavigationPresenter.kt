package app.home.navigation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import app.club.ClubFeatureFlags
import app.home.plan.view.HomePlanFragment
import app.home.custom.tile.CustomHomeScreenFragment
import app.home.me.profile.view.ProfileView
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
            addTabs()
        }
        view.updateNavigationItems(items)
        view.updateAdapter()
        showUnreadNotifications()
        if (items.isNotEmpty()) {
            selectedPosition = Math.min(selectedPosition, items.size - 1)
            homeScreenTabsInteractor.selectedTab = items[selectedPosition]
            view.showCurrentSelectedTab(selectedPosition)
        }
    }

    /** The notifications tab's badge: how many stored notifications are not viewed yet (on resume and on each tab switch). */
    fun showUnreadNotifications() {
        val notificationsTab = items.indexOfFirst { it.view is app.notification.center.view.NotificationCenterFragment }
        if (notificationsTab >= 0) {
            view.setUnreadNotificationsAmount(notificationsTab, countUnreadNotifications())
        }
    }

    /**
     * The club's home screen (when the club has one), the plan, the community (when the club has
     * it) and the profile ("Me") tabs, with the navigation button's empty slot in the middle
     * position, which HomeActivity never switches to.
     */
    private fun addTabs() {
        val features = clubFeatures ?: return
        val context = features.context
        if (features.isCustomHomescreenEnabled) {
            items.add(tab(CustomHomeScreenFragment(), context.getString(R.string.bottom_nav_home), R.drawable.ic_bottom_nav_home))
        }
        items.add(tab(HomePlanFragment(), context.getString(R.string.bottom_nav_plan), R.drawable.ic_bottom_nav_schedule))
        if (features.isCommunityEnabled) {
            items.add(tab(HomeCommunityFragment(), context.getString(R.string.bottom_nav_community), R.drawable.ic_bottom_nav_library))
        }
        items.add(tab(app.notification.center.view.NotificationCenterFragment(), context.getString(R.string.bottom_nav_notifications), R.drawable.ic_notification))
        items.add(tab(ProfileView(), context.getString(R.string.bottom_nav_me), R.drawable.ic_bottom_nav_profile))
        items.add(items.size / 2, BottomNavItem(FabSlotFragment(), "", ColorDrawable(Color.TRANSPARENT), "", R.anim.bottom_bar_fade_in, R.anim.bottom_bar_fade_out))
    }

    private fun tab(view: BottomNavItem.BottomNavItemView, title: String, iconRes: Int): BottomNavItem {
        val icon = ContextCompat.getDrawable(clubFeatures!!.context, iconRes)!!.mutate()
        return BottomNavItem(view, title, icon, title, R.anim.bottom_bar_fade_in, R.anim.bottom_bar_fade_out)
    }

    private fun countUnreadNotifications(): Int =
        g.a.b.f.b.p.q.lorvatra.getInstance().database()
            .rawQuery("SELECT count(*) FROM notification WHERE viewed = 0 AND deleted = 0", null).use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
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
