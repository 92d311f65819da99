package velrato.android.virtuagym.structure.presentation.widget.navigationfab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.PopupMenu
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem
import velrato.android.virtuagym.structure.presentation.widget.fabmenu.listener.NavigationFabItemListener
import velrato.android.virtuagym.structure.presentation.widget.navigationfab.listener.NavigationFabListener

/**
 * The screens' navigation button: tapped, it lists the navigation items in a menu over the
 * screen (the parent view) and reports the choice.
 */
class NavigationFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BrandAwareFab(context, attrs) {

    private var parentView: View? = null
    private var menu: PopupMenu? = null

    fun setParent(parent: View) {
        parentView = parent
    }

    fun showNavigationItems(items: List<NavigationItem>, listener: NavigationFabItemListener) {
        showMenu(items, { listener.onItemClicked(it) }, { listener.onBackgroundClicked() })
    }

    fun showItems(items: List<NavigationItem>, listener: NavigationFabListener) {
        showMenu(items, { listener.onItemClicked(it) }, { listener.onDismissed() })
    }

    fun hideNavigationItems() {
        menu?.dismiss()
    }

    fun collapse() = hideNavigationItems()

    fun showFab() = show()

    private fun showMenu(items: List<NavigationItem>, onItem: (NavigationItem) -> Unit, onDismiss: () -> Unit) {
        menu?.dismiss()
        val popup = PopupMenu(context, this)
        items.forEachIndexed { index, item -> popup.menu.add(0, index, index, item.analyticsLabel) }
        var picked = false
        popup.setOnMenuItemClickListener {
            picked = true
            onItem(items[it.itemId])
            true
        }
        popup.setOnDismissListener {
            menu = null
            if (!picked) onDismiss()
        }
        menu = popup
        popup.show()
    }
}
