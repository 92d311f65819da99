/*
 * Shows support access as not granted once revoking succeeds.
 */
package velrato.android.common.structure.presentation.screen.grantaccess.presenter

import app.timestamp.result.TimestampResult

/** Access was taken back. */
class RevokeAccessAction(private val presenter: GrantAccessSettingsPresenter) : (TimestampResult) -> Unit {
    /**
     * The server's result is not read; success alone decides what shows.
     */
    override fun invoke(result: TimestampResult) {
        presenter.view.hideSavingDialog()
        presenter.view.showAccessNotGranted()
    }
}
