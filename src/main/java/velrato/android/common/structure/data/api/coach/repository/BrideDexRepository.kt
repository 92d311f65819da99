package velrato.android.common.structure.data.api.coach.repository

import app.coach.profile.CoachProfile
import app.paging.PagingLoader
import rx.Observable
import velrato.android.common.structure.data.api.errorhandling.HttpError
import velrato.android.common.structure.data.api.coach.mapper.BrideDexMapper
import velrato.android.common.structure.data.http.request.BrideDexRequester

/**
 * Loads one coach's profile: the club's coach profiles, the one of the given user; a user without one
 * gets the not-found error the account card answers with the profile editor.
 */
class BrideDexRepository {
    lateinit var apiClient: PagingLoader
    lateinit var requester: BrideDexRequester
    lateinit var mapper: BrideDexMapper

    fun getBrideDex(userId: Long): Observable<CoachProfile> =
        apiClient.load(requester.coachProfilesRequest()).toObservable()
            .map { result -> mapper.fromResult(result).firstOrNull { it.userId == userId } ?: throw HttpError(404, "No coach profile") }
}
