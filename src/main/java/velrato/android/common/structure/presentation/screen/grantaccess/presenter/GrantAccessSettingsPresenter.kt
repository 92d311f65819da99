package velrato.android.common.structure.presentation.screen.grantaccess.presenter

import app.fitness.units.Timestamp
import rx.subscriptions.CompositeSubscription
import velrato.android.common.structure.presentation.screen.grantaccess.interactor.SupportAccessInteractor

/** The "grant access for support" setting: shows whether and until when support has access. */
open class GrantAccessSettingsPresenter {

    lateinit var view: View
    lateinit var supportAccessInteractor: SupportAccessInteractor

    @JvmField
    val subscriptionHandler = CompositeSubscription()

    /** A failed change closes the saving dialog and shows the error. */
    fun getErrorHandler(): (Throwable) -> Unit = { error ->
        view.hideSavingDialog()
        view.showError(error.message ?: error.toString())
    }

    interface View {
        fun showLoader()
        fun hideLoader()
        fun fadeInAccessDetails()
        fun fadeOutAccessDetails()
        fun fadeInError()
        fun fadeOutError()
        fun showSavingDialog()
        fun hideSavingDialog()
        fun showAccessGranted(accessUntil: Timestamp)
        fun showAccessNotGranted()
        fun showError(message: String)
        fun showGrantAccessPromptDialog()
        fun showRevokeAccessPromptDialog()
    }
}
