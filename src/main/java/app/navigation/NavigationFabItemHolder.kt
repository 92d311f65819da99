/*
 * Shows a full-screen overlay of navigation items over a blurred, dimmed background and hides it
 * again. The constructor inflates the layout, starts the blur, overlay and question text hidden
 * and transparent, and pads the item list down by the status bar height, plus the selected client
 * bar height when isElriTecActive() is true. showNavigationItems stores the listener, fades the
 * backdrop in, adds one sized NavigationHost per item and slides the list in.
 * hideAllNavigationItems fades everything out and hands the list's fade to a
 * NavigationAnimationListener.
 */
package app.navigation

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.rest.update.DependencyFactory
import app.di.component.AppComponentImpl
import app.home.overview.model.NavigationItem2
import app.nav.view.NavigationHost
import app.profile.store.UserProfile
import app.resources.ids.ViewIds
import velrato.android.common.structure.presentation.widget.blur.RealtimeBlurView
import velrato.android.virtuagym.pro.ryu.R
import g.a.b.f.b.p.q.lorvatra.fadeIn
import g.a.b.f.b.p.q.lorvatra.fadeOut
import g.a.b.f.b.p.q.lorvatra.getStatusBarHeight
import g.a.b.f.b.p.q.lorvatra.hideView

class NavigationFabItemHolder(context: Context) : ConstraintLayout(context) {

    /**
     * Read from the app component once, at construction; only used in init to decide whether the
     * list needs extra top padding.
     */
    var userDetails: UserProfile = (DependencyFactory.getComponent(this) as AppComponentImpl).userDetails()

    /**
     * Subtracted from the screen height when sizing items, so it must be set before
     * showNavigationItems; it stays 0 if never set.
     */
    var navigationBarHeight: Int = 0

    /**
     * Assigned only in showNavigationItems; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    interface Listener {
        fun onItemClicked(navigationItem: NavigationItem2)
        fun onBackgroundClicked()
    }

    init {
        inflate(context, R.layout.widget_navigation_cards_holder, this)

        findViewById<RealtimeBlurView>(ViewIds.navigation_blur).setBlurRadius(10f)

        // Blur, overlay and question stay invisible until showNavigationItems fades them in.
        hideView(findViewById<RealtimeBlurView>(ViewIds.navigation_blur))
        findViewById<RealtimeBlurView>(ViewIds.navigation_blur).alpha = 0f
        findViewById<View>(ViewIds.overlay_view).alpha = 0f
        findViewById<TextView>(ViewIds.navigation_question).alpha = 0f

        var verticalPadding = context.resources.getStatusBarHeight()
        if (userDetails.isElriTecActive()) {
            verticalPadding += (resources.getDimension(R.dimen.selected_client_bar_height).toInt())
        }

        // Adds the offset to the existing top padding and keeps the other three sides unchanged.
        findViewById<LinearLayout>(ViewIds.navigation_list).setPadding(
            findViewById<LinearLayout>(ViewIds.navigation_list).paddingLeft,
            findViewById<LinearLayout>(ViewIds.navigation_list).paddingTop + verticalPadding,
            findViewById<LinearLayout>(ViewIds.navigation_list).paddingRight,
            findViewById<LinearLayout>(ViewIds.navigation_list).paddingBottom)

        findViewById<ConstraintLayout>(ViewIds.holder).setOnClickListener(NavigationClickListener(this))
        // The background ignores taps until showNavigationItems makes it clickable.
        disableBackground()
    }

    fun showNavigationItems(navigationItems: List<NavigationItem2>, listener: Listener) {
        this.listener = listener
        findViewById<RealtimeBlurView>(ViewIds.navigation_blur).fadeIn()
        findViewById<TextView>(ViewIds.navigation_question).fadeIn()
        findViewById<View>(ViewIds.overlay_view).fadeIn()
        findViewById<ConstraintLayout>(ViewIds.holder).isClickable = true

        // Divisor for the per-item height; with an empty list the float division gives Infinity,
        // the min picks the max height, and no views are added.
        val itemCount = navigationItems.size
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        // Height per item: the space left after margins and spacing, capped at the maximum item height
        val availableScreenHeight = kotlin.math.min(
            (screenHeight - (resources.getDimension(R.dimen.navigation_list_margin_top) +
                    resources.getDimension(R.dimen.navigation_list_margin_bottom) +
                    navigationBarHeight) - resources.getDimension(R.dimen.content_spacing) * itemCount) / itemCount,
            resources.getDimension(R.dimen.navigation_item_max_height)
        )

        for (navigationItem in navigationItems) {
            // Each host shares the same listener, so item taps go straight to the caller.
            val navigationHost = NavigationHost(context, navigationItem, listener)
            navigationHost.setViewHeight(availableScreenHeight.toInt())
            findViewById<LinearLayout>(ViewIds.navigation_list).addView(navigationHost)
        }

        // Cancels any animation still running on the list, such as a hide fade, before the
        // slide-in starts.
        findViewById<LinearLayout>(ViewIds.navigation_list).clearAnimation()
        val slideInAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.navigation_item_slide_show)
        val alphaInAnimation: AlphaAnimation = getAlphaAnimation(0f, 1f, 120)
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(slideInAnimation)
        animationSet.addAnimation(alphaInAnimation)
        // The set shares its interpolator, so both the slide and the 120 ms fade decelerate.
        animationSet.setInterpolator(DecelerateInterpolator(4.5f))
        // Delays the whole set by 20 ms.
        animationSet.startOffset = 20

        findViewById<LinearLayout>(ViewIds.navigation_list).startAnimation(animationSet)
    }

    fun disableBackground() {
        findViewById<ConstraintLayout>(ViewIds.holder).isClickable = false
    }

    fun hideAllNavigationItems() {
        findViewById<RealtimeBlurView>(ViewIds.navigation_blur).fadeOut()
        findViewById<TextView>(ViewIds.navigation_question).fadeOut()
        findViewById<View>(ViewIds.overlay_view).fadeOut()
        findViewById<ConstraintLayout>(ViewIds.holder).isClickable = false
        findViewById<LinearLayout>(ViewIds.navigation_list).clearAnimation()
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 200
        getAnimation()
        // The listener is told when this 200 ms list fade ends.
        alphaAnimation.setAnimationListener(NavigationAnimationListener(this))
        findViewById<LinearLayout>(ViewIds.navigation_list).startAnimation(alphaAnimation)
    }

    /**
     * Builds a fade between the two alpha values over duration milliseconds.
     */
    private fun getAlphaAnimation(startAlpha: Float, endAlpha: Float, duration: Long): AlphaAnimation {
        val alphaAnimation = AlphaAnimation(startAlpha, endAlpha)
        alphaAnimation.duration = duration
        getAnimation()
        return alphaAnimation
    }

}
