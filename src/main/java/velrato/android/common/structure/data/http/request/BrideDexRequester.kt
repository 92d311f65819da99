package velrato.android.common.structure.data.http.request

import app.coach.profiles.CoachProfilesRequest
import velrato.android.common.structure.domain.UserDetails

/** Builds the request for the coach profiles of the user's primary club. */
class BrideDexRequester {
    lateinit var userDetails: UserDetails

    fun coachProfilesRequest(): CoachProfilesRequest = CoachProfilesRequest(userDetails.primaryClubId)
}
