package velrato.android.common.structure.presentation.base

import android.view.View

/**
 * The screens' common base: the app's base activity (status and navigation bar, toolbar,
 * permissions), plus the view look-up that the screens written against Kotlin synthetic views
 * override.
 */
open class BaseActivity : app.ui.base2.BaseActivity() {

    open fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    open fun `_$_clearFindViewByIdCache`() {}
}
