/*
 * Applies the video client's full-screen switches to the video page's activity window. True sets
 * the window flag, hides the action bar and dims the system bars. False clears the flag and system
 * bars, and leaves it to the activity's refreshToolbar to bring the toolbar back.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.video

import android.view.View
import android.view.WindowManager

/** Full-screen video hides the status bar and the toolbar; leaving it brings them back. */
class FullscreenToggleListener(private val activity: VideoWebPageActivity) : (Boolean) -> Unit {

    override fun invoke(fullscreen: Boolean) {
        if (fullscreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.supportActionBar?.hide()
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            VideoWebPageActivity.refreshToolbar(activity)
        }
    }
}
