/*
 * Lazily adds one NavigationFabItemHolder to a container the first time items are shown, and
 * reuses it for every later show. Both show methods go through showCards, which adapts either
 * listener type to the holder's Listener. Hiding and collapsing only reach the holder once it
 * exists. Call setParent before the first show, since the holder stays in the container it was
 * first added to.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationfab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.navigation.NavigationFabItemHolder
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem
import velrato.android.virtuagym.structure.presentation.widget.fabmenu.listener.NavigationFabItemListener
import velrato.android.virtuagym.structure.presentation.widget.navigationfab.listener.NavigationFabListener

/**
 * The screens' navigation button: tapped, it shows the navigation items as cards over the screen
 * (the parent view, else the button's own parent), just below the button, and reports the choice
 * or a tap on the background.
 */
class NavigationFab @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BrandAwareFab(context, attrs) {

    private var parentView: View? = null
    private var holder: NavigationFabItemHolder? = null

    fun setParent(parent: View) {
        parentView = parent
    }

    fun showNavigationItems(items: List<NavigationItem>, listener: NavigationFabItemListener) {
        showCards(items, { listener.onItemClicked(it) }, { listener.onBackgroundClicked() })
    }

    fun showItems(items: List<NavigationItem>, listener: NavigationFabListener) {
        // With this listener a background tap is reported as onDismissed.
        showCards(items, { listener.onItemClicked(it) }, { listener.onDismissed() })
    }

    fun hideNavigationItems() {
        holder?.hideAllNavigationItems()
    }

    fun collapse() = hideNavigationItems()

    fun showFab() = show()

    private fun showCards(items: List<NavigationItem>, onItem: (NavigationItem) -> Unit, onBackground: () -> Unit) {
        val cards = holder ?: NavigationFabItemHolder(context).also {
            // Whichever view is used must be a ViewGroup, or the cast throws.
            val container = (parentView ?: parent) as ViewGroup
            // Inserting at this button's index puts the cards under it in drawing order: with the
            // button at index 3, the holder takes 3 and the button moves to 4. When the container
            // is not the button's parent, indexOfChild gives -1 and the cards go to index 0.
            container.addView(it, container.indexOfChild(this).coerceAtLeast(0),
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            holder = it
        }
        cards.showNavigationItems(items, object : NavigationFabItemHolder.Listener {
            override fun onItemClicked(navigationItem: NavigationItem) = onItem(navigationItem)
            override fun onBackgroundClicked() = onBackground()
        })
    }
}
