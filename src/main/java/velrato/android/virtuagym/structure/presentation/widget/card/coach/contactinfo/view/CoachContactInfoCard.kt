/*
 * Builds phone, e-mail and link rows in one vertical layout at construction. Each profile from the
 * bus then gives the presenter the profile, a fresh analytics tracker and an intent launcher.
 * After that, the whole card is hidden, or each row is filled or hidden on its own. The e-mail and
 * link rows carry click listeners numbered 1 and 2 that are handed this card; the phone row has
 * none.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.coach.contactinfo.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.coach.contactinfo.CoachContactInfoPresenter
import app.coach.profile.CoachProfile
import app.injection.IntentLauncher
import app.intercom.identity.IntercomIdentity
import app.profile.store.UserProfile
import app.resources.ResourceRetrieverImpl
import unnamed.CoachContactInfoCardClickListener
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.widget.card.coach.base.CoachProfileCard

/**
 * How to reach the coach: phone, e-mail and link, those the coach gave; hidden without any. A tap
 * on the e-mail writes to the coach, a tap on the link opens it.
 */
class CoachContactInfoCard(context: Context, attrs: AttributeSet) : CoachProfileCard(context, attrs) {

    /**
     * The presenter's profile, tracker and launcher are set only in onCoachReady, so they are
     * unset until the first profile arrives.
     */
    val presenter = CoachContactInfoPresenter()
    val phone = TextView(context)
    val email = TextView(context).apply { setOnClickListener(CoachContactInfoCardClickListener(1, this@CoachContactInfoCard)) }
    val link = TextView(context).apply { setOnClickListener(CoachContactInfoCardClickListener(2, this@CoachContactInfoCard)) }

    init {
        // The rows appear in a fixed order: phone, then e-mail, then link.
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(phone)
            addView(email)
            addView(link)
        })
    }

    override fun onCoachReady(coachProfile: CoachProfile) {
        presenter.coachProfile = coachProfile
        // The tracker and launcher are rebuilt for every delivered profile, even when the card is
        // then hidden.
        presenter.firebaseAnalytics = AnalyticsTracker(context).also {
            it.intercomInteractor = IntercomIdentity()
            it.userDetails = UserProfile().also { user -> user.resourceRetriever = ResourceRetrieverImpl(context) }
        }
        presenter.externalActionHandler = IntentLauncher().also { it.context = context }
        // hasContactInfo decides the whole card, while hasPhone, hasEmail and hasLink decide the
        // single rows.
        if (!coachProfile.hasContactInfo) {
            hideCard()
        } else {
            setTitle(resources.getString(R.string.contact_info))
            // takeIf returns null when the flag is false. For example, hasPhone false with phone
            // "123" gives null, and the row is set to GONE.
            show(phone, coachProfile.phone.takeIf { coachProfile.hasPhone })
            show(email, coachProfile.email.takeIf { coachProfile.hasEmail })
            show(link, coachProfile.link.takeIf { coachProfile.hasLink })
            showCard()
        }
    }

    /**
     * Only a null value hides the row; an empty string still leaves it VISIBLE with no text.
     */
    private fun show(row: TextView, value: String?) {
        row.text = value
        row.visibility = if (value == null) GONE else VISIBLE
    }
}
