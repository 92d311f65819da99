/*
 * Builds one navigation tile from a NavigationItem2 by inflating the item layout into itself,
 * choosing the icon style from a boolean resource, setting the title and sending card clicks to
 * NavigationClickListener. The accent color comes from the view component during construction, and
 * the icon gets a NavigationIconRunnable queued through post.
 */
package app.nav.view

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.rest.update.DependencyFactory
import app.di.component.AppComponentImpl
import app.resources.ids.ViewIds
import app.theme.color.Colored
import velrato.android.virtuagym.pro.ryu.R

class NavigationHost(context: Context, val item: NavigationItem2, val listener: Listener) : ConstraintLayout(context) {

    lateinit var accentColor: Colored;

    init {
        // With attachToRoot set to true this ConstraintLayout becomes the parent, so the
        // findViewById calls below find the inflated views.
        LayoutInflater.from(context).inflate(R.layout.navigation_item_view, this, true)
        // Inject the accent color from the view's component
        accentColor = (DependencyFactory.createViewComponent(this) as AppComponentImpl).applicationComponent.createPurchaseModule()
        // The alternative style tints its icon with the accent color using SRC_ATOP, while the
        // default icon stays untinted.
        if (item != null) if (resources.getBoolean(R.bool.feature_enable_alternative_icon_style)) {
            findViewById<ImageView>(ViewIds.navigation_icon).setImageResource(item.iconAlternativeId)
            findViewById<ImageView>(ViewIds.navigation_icon).setColorFilter(accentColor.color, PorterDuff.Mode.SRC_ATOP)
        } else {
            findViewById<ImageView>(ViewIds.navigation_icon).setImageResource(item.iconId)
        }
        findViewById<ImageView>(ViewIds.navigation_icon)?.post(NavigationIconRunnable(this))

        if (item != null) findViewById<TextView>(ViewIds.navigation_title).setText(item.titleId)

        findViewById<View>(ViewIds.card).setOnClickListener(NavigationClickListener(this))
    }

    /**
     * Resizes only the card. The cast needs the card's params to be ConstraintLayout.LayoutParams,
     * and reassigning them makes the card lay out again.
     */
    fun setViewHeight(height: Int) {
        val layoutParams = findViewById<View>(ViewIds.card).layoutParams as LayoutParams
        layoutParams.height = height
        findViewById<View>(ViewIds.card).layoutParams = layoutParams
    }
}
