/*
 * Shows the coach's name with a connect action, but only while the member has coaching turned off
 * and the coach is not yet among the member's connected coaches. The action posts the connection
 * in the background and, on success, records the coach and hides the card. The card reads both the
 * connected coach ids and the user details from its hosting BrideDexActivity, so the card works
 * only inside that activity.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.coach.connect.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.activity.rest.update.DependencyFactory
import app.android.common.structure.domain.api.lorvabex.requester.LorvaBexRequester
import app.coach.profile.CoachProfile
import app.core.BaseApplication
import g.a.b.f.b.p.q.lorvatra.runOnBackgroundReturnOnMain
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.view.BrideDexActivity
import velrato.android.virtuagym.structure.presentation.widget.card.coach.base.CoachProfileCard

/**
 * Connecting with the coach: shown while the coach is not among the member's connected coaches;
 * its action adds the member to the coach's clients (LorvaBexRequester.postClubMemberCoach).
 */
class ConnectDisconnectWithCoachCard(context: Context, attrs: AttributeSet) : CoachProfileCard(context, attrs) {

    /**
     * Any host other than a BrideDexActivity makes this cast throw a ClassCastException.
     */
    override fun onCoachReady(coachProfile: CoachProfile) {
        val activity = context as BrideDexActivity
        val connected = activity.presenter.myConnectedCoachIds
        // A member with coaching enabled never sees the card. A coach whose member id is already
        // in the activity's list is skipped too.
        if (activity.userDetails.isCoachingEnabled || connected.contains(coachProfile.memberId)) {
            hideCard()
            return
        }
        showCard()
        text.text = coachProfile.fullName
        setBottomActionBar(context.getString(R.string.connect_with_coach)) {
            // A new requester is built on each tap. Its source is the paging loader from the
            // activity component of the hosting FragmentActivity.
            val requester = LorvaBexRequester().apply { source = DependencyFactory.createActivityComponent(context as FragmentActivity).providePagingLoader() }
            // The member's own id comes from preferences under "member.member_id" and is 0 when
            // unset. On success the coach id is added to the presenter's shared list, so a later
            // profile for the same coach hides the card at once. On failure a toast appears and
            // the card stays shown.
            requester.postClubMemberCoach(activity.userDetails.primaryClubId, BaseApplication.preferences.getLong("member.member_id", 0L), coachProfile.memberId)
                .runOnBackgroundReturnOnMain()
                .subscribe({ connected.add(coachProfile.memberId); hideCard() },
                    { Toast.makeText(context, R.string.api_get_connection_error, Toast.LENGTH_SHORT).show() })
        }
    }
}
