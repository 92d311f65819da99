package velrato.android.common.structure.presentation.screen.grantaccess.presenter

import app.fitness.units.Timestamp

/** Access details arrived: access is shown as granted while its end lies in the future. */
class AccessDetailsLoadedAction(private val presenter: GrantAccessSettingsPresenter) : (Timestamp?) -> Unit {
    override fun invoke(accessUntil: Timestamp?) {
        presenter.view.hideLoader()
        presenter.view.fadeInAccessDetails()
        if (accessUntil != null && accessUntil.isInFuture) {
            presenter.view.showAccessGranted(accessUntil)
        } else {
            presenter.view.showAccessNotGranted()
        }
    }
}
