/*
 * Base activity that colours the system bars and fits toolbars beneath the status bar. Installing
 * a toolbar as the action bar first applies the status bar colour, then pads or offsets the
 * toolbar by the status bar height. The navigation bar colour can be set directly or through an
 * insets listener; both paths rewrite the decor view's system UI flags, turning on light
 * navigation icons only for certain light colours on Android 8 and later. Permission results are
 * logged and republished through PermissionBus.
 */
package app.ui.base2

import android.os.Build
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.permission.PermissionBus
import app.permission.PermissionResult
import app.resources.ColorRes2
import app.resources.Drawables
import com.crashlytics.android.Crashlytics

open class BaseActivity : AppCompatActivity() {

    open fun setStatusBarColor() {
        // Open so subclasses can choose another colour; it runs before each toolbar is installed.
        window.statusBarColor = resources.getColor(ColorRes2.statusBarColor)
    }

    fun setNonGestureBarColor(@ColorRes color: Int, rootView: View) {
        rootView.setOnApplyWindowInsetsListener { _, insets ->
            val navBarColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10+, a bottom tappable inset of zero, as with gesture navigation,
                // makes the bar transparent; a non-zero inset keeps the requested colour.
                if (insets.tappableElementInsets.bottom == 0) ColorRes2.transparent
                else color
            } else color

            window.navigationBarColor = ContextCompat.getColor(this, navBarColor)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        // The flags follow the requested colour even when the listener later picks transparent.
        updateSystemUI(color)
    }

    fun setNavigationBarColor(@ColorRes color: Int) {
        window.navigationBarColor = ContextCompat.getColor(this, color)
        updateSystemUI(color)
    }

    // This method will make Navigation Bar icon light in android 8
    private fun updateSystemUI(@ColorRes color: Int) {
        // Only these two colours count as light; any other colour, including transparent, leaves
        // the light icon flag off.
        val canLightSystemUi = listOf(ColorRes2.white, ColorRes2.navigation_transparency_light)
                .contains(color)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && canLightSystemUi) {
            // Assigning replaces every earlier flag, so both branches repeat the two layout flags.
            window.decorView.systemUiVisibility =
                    (SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        } else {
            window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        setStatusBarColor()
        // With a null toolbar, only the status bar colour changes before the super call.
        toolbar?.setPadding(0, statusBarHeight, 0, 0)
        super.setSupportActionBar(toolbar)
    }

    fun setSupportActionBarForCollapsingToolbar(toolbar: Toolbar) {
        setStatusBarColor()
        try {
            // A failing FrameLayout cast falls back to RelativeLayout params; any other parent
            // type makes the second cast throw out of the catch.
            val layoutParams = toolbar.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = statusBarHeight
            toolbar.layoutParams = layoutParams
        } catch (e: Exception) {
            val layoutParams = toolbar.layoutParams as android.widget.RelativeLayout.LayoutParams
            layoutParams.topMargin = statusBarHeight
            toolbar.layoutParams = layoutParams
        }
        super.setSupportActionBar(toolbar)
    }

    val statusBarHeight: Int
        get() {
            var result = 0
            // Looks up the platform dimen by name; if it is missing, the id is 0 and the height
            // stays 0.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    open fun displayBackArrow(toolbar: Toolbar?) {
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // A navigation tap finishes the activity directly.
        toolbar?.setNavigationOnClickListener { finish() }
    }

    open fun displayCancel(toolbar: Toolbar?) {
        supportActionBar?.apply {
            setHomeButtonEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            // Swaps the up arrow for a clear icon while the home button itself stays disabled.
            setHomeAsUpIndicator(Drawables.ic_clear_white_24dp)
        }
        toolbar?.setNavigationOnClickListener { finish() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The framework's own dispatch runs before the bus publishes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionResult = PermissionResult(permissions, grantResults)
        Crashlytics.log("onRequestPermissionsResult : granted : ${permissionResult.isGranted}")
        // Every subscriber to the shared bus receives the result, whatever requestCode it carries.
        PermissionBus.companion.getInstance().publishOnRequestPermissionResult(permissionResult)
    }
}
