package velrato.android.virtuagym.structure.presentation.widget.fabmenu.listener

import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem

/** Hears the navigation button's menu: an item picked, or the menu closed by a tap beside it. */
interface NavigationFabItemListener {
    fun onItemClicked(item: NavigationItem)
    fun onBackgroundClicked()
}
