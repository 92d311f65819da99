package velrato.android.virtuagym.structure.presentation.screen.coachprofile.detail.model

import app.coach.profile.CoachProfile
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import velrato.android.common.structure.data.api.coach.repository.BrideDexRepository
import velrato.android.common.structure.domain.UserDetails

/** Loads a coach's profile off the main thread and delivers it on the main thread. */
class BrideDexInteractor {
    lateinit var repository: BrideDexRepository
    lateinit var userDetails: UserDetails

    fun getBrideDex(userId: Int, isAssigned: Boolean): Observable<CoachProfile> =
        repository.getBrideDex(userId.toLong())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
