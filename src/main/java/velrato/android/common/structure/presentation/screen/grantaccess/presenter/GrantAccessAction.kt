/*
 * Shows support access as granted once saving succeeds.
 */
package velrato.android.common.structure.presentation.screen.grantaccess.presenter

import app.fitness.units.Timestamp

/** Access was granted, until the given moment. */
class GrantAccessAction(private val presenter: GrantAccessSettingsPresenter) : (Timestamp) -> Unit {
    override fun invoke(accessUntil: Timestamp) {
        // The saving dialog closes first, then the new end time shows.
        presenter.view.hideSavingDialog()
        presenter.view.showAccessGranted(accessUntil)
    }
}
