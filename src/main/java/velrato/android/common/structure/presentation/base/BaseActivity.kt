package velrato.android.common.structure.presentation.base

import android.view.View

/**
 * The screens' common base: the app's base activity (status and navigation bar, toolbar,
 * permissions), plus the view look-up that the screens written against Kotlin synthetic views
 * override.
 */
open class BaseActivity : app.ui.base2.BaseActivity() {

    /** The screens read views as present: a missing view shows up where it is used. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id) as T

    open fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    open fun `_$_clearFindViewByIdCache`() {}
}
