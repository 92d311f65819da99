/*
 * Hosts a single fragment in a layout the subclass chooses. onCreate sets the layout, then lets
 * the subclass set up its toolbar once that layout's views exist, and places the subclass's
 * fragment into R.id.content on first creation only. The status bar can later be hidden or shown
 * through the window's fullscreen flag.
 */
package velrato.android.virtuagym.structure.presentation.base

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import velrato.android.common.structure.presentation.base.BaseActivity
import velrato.android.virtuagym.pro.ryu.R

/**
 * A screen that shows one fragment: the subclass names its layout (with an R.id.content
 * container), its fragment and its toolbar set-up.
 */
abstract class FragmentWrapperActivity : BaseActivity() {

    abstract fun getContentView(): Int

    abstract fun getFragment(): Fragment

    open fun setupToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        setupToolbar()
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.content, getFragment()).commit()
        }
    }

    fun setStatusBarHidden(hidden: Boolean) {
        if (hidden) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
