package app.home.navigation

import androidx.fragment.app.Fragment
import app.nav.view.tab.BottomNavItem

/**
 * The bar's middle slot, under the navigation button (HomeActivity places the FAB over it): a tap on it
 * shows no page (HomeActivity.onTabSelected), so its page is empty.
 */
class FabSlotFragment : Fragment(), BottomNavItem.BottomNavItemView
