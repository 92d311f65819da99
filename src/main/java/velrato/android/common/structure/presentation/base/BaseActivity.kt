package velrato.android.common.structure.presentation.base

import android.view.View

/**
 * The screens' common base: the app's base activity (status and navigation bar, toolbar,
 * permissions, the view look-up of the screens written against Kotlin synthetic views).
 */
open class BaseActivity : app.common.base.BaseActivity() {

    /** The screens read views as present: a missing view shows up where it is used. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T
}
