package velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.presenter

import android.content.Intent
import app.coach.profile.CoachProfile
import app.coach.profile.api.CoachProfileRequester
import g.a.b.f.b.p.q.lorvatra.runOnBackgroundReturnOnMain
import app.ui.resources.ResourceRetriever
import rx.subscriptions.CompositeSubscription
import app.analytics.AnalyticsTracker
import velrato.android.common.structure.domain.UserDetails
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.di.BrideDexDependencies

/**
 * The coach detail screen: the coach's profile header and cards; a coach looking at their own
 * profile can edit it.
 */
class BrideDexPresenter {

    lateinit var view: View
    lateinit var userDetails: UserDetails
    var secureStorage: Any? = null
    lateinit var resourceRetriever: ResourceRetriever
    lateinit var firebaseAnalytics: AnalyticsTracker
    lateinit var dependencies: BrideDexDependencies
    lateinit var coachDetailsBus: CoachDetailsBus

    val subscriptions = CompositeSubscription()

    var coachProfile: CoachProfile? = null
    var myConnectedCoachIds: ArrayList<Long> = ArrayList()

    lateinit var coachProfileRequester: CoachProfileRequester

    /** The profile at hand, or the coach's profile from the server when the screen asks for a reload. */
    fun loadProfile(profile: CoachProfile) {
        view.showLoader()
        if (view.getReloadProfile()) loadProfile() else coachDetailsBus.publish(profile)
    }

    /** Loads the profile of the coach (EXTRA_COACH_ID) among the club's coaches; failing that, the screen says it could not. */
    fun loadProfile() {
        view.showLoader()
        subscriptions.add(coachProfileRequester.getCoachProfiles(userDetails.primaryClubId).runOnBackgroundReturnOnMain().subscribe({ profiles ->
            profiles.firstOrNull { it.userId == view.getCoachUserId() }?.let { coachDetailsBus.publish(it) } ?: showLoadError()
        }, { showLoadError() }))
    }

    private fun showLoadError() {
        view.hideLoader()
        view.fadeInNoInternetError()
    }

    fun onProfileLoaded(profile: CoachProfile) {
        coachProfile = profile
        view.hideLoader()
        view.hideNoInternetError()
        view.setProfileHeaderDetails(profile, myConnectedCoachIds)
        view.showBrideDexCards()
        if (userDetails.isCoachingEnabled && profile.userId == userDetails.profileUserId.toLong()) {
            view.enableFabButtonOption()
        }
    }

    /** Leaving hands the profile shown (possibly edited) and the member's connected coaches back to the caller. */
    fun onBackPressed() {
        coachProfile?.let { view.setResult(Intent().putExtra("extra_coach_profile", it).putExtra("extra_connected_coach_ids", myConnectedCoachIds)) }
    }

    interface View {
        fun getCoachUserId(): Long
        fun getReloadProfile(): Boolean
        fun getMyConnectedCoachesIds(): ArrayList<Long>
        fun getCoachProfile(): CoachProfile?
        fun setProfileHeaderDetails(coachProfile: CoachProfile, myConnectedCoachIds: ArrayList<Long>)
        fun showBrideDexCards()
        fun setToolbarTitle(title: String)
        fun showLoader()
        fun hideLoader()
        fun fadeInNoInternetError()
        fun hideNoInternetError()
        fun goToProfessionalProfileEditor(profile: CoachProfile?)
        fun setResult(intent: Intent)
        fun enableFabButtonOption()
    }
}
