package velrato.android.common.structure.presentation.screen.grantaccess.presenter

/** Hands an rx callback to a Kotlin function. */
class ActionWrapper<T>(private val function: (T) -> Unit) : rx.functions.Action1<T> {
    override fun call(value: T) = function(value)
}
