package velrato.android.virtuagym.structure.presentation.widget.navigationfab.listener

import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem

/** Hears the navigation button's menu: an item picked, or the menu dismissed. */
interface NavigationFabListener {
    fun onItemClicked(item: NavigationItem)
    fun onDismissed()
}
