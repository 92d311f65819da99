package velrato.android.common.structure.presentation.screen.grantaccess.presenter

/** Hands an rx callback to a Kotlin function. */
class ActionWrapper<T>(private val function: (T) -> Unit) : h2.r.b<T> {
    override fun call(value: T) = function(value)
}
