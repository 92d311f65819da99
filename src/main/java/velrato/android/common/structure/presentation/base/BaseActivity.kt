package velrato.android.common.structure.presentation.base

/**
 * The screens' common base: the app's base activity (status and navigation bar, toolbar,
 * permissions, the view look-up of the screens written against Kotlin synthetic views).
 */
open class BaseActivity : app.common.base.BaseActivity()
