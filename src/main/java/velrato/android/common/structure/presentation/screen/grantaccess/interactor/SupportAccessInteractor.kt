package velrato.android.common.structure.presentation.screen.grantaccess.interactor

import app.core.BaseApplication
import g.a.b.f.b.c.supportaccess.SupportAccessRepository

/** Support's access to the user's account in the primary club: read and changed on the server. */
class SupportAccessInteractor {

    lateinit var supportAccessRequester: SupportAccessRepository

    fun getClubId(): Long = BaseApplication.preferences.primaryClubId
}
