package velrato.android.common.structure.presentation.screen.grantaccess.presenter

/** The access details could not be loaded: the screen shows its connection error. */
class AccessDetailsFailedAction(private val presenter: GrantAccessSettingsPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view.hideLoader()
        presenter.view.fadeOutAccessDetails()
        presenter.view.fadeInError()
    }
}
