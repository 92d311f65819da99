package velrato.android.virtuagym.structure.presentation.widget.card.coach.base

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.coach.profile.CoachProfile
import rx.subscriptions.CompositeSubscription
import velrato.android.common.structure.presentation.widget.card.base.TitledCard
import velrato.android.virtuagym.structure.presentation.screen.coach.detail.bus.CoachDetailsBus

/**
 * A card of the coach detail screen: it hears the coach profile the screen loads on the coach
 * details bus (while the screen is in front) and shows its part of it as text.
 */
abstract class CoachProfileCard(context: Context, attrs: AttributeSet) : TitledCard(context, attrs) {

    private val subscriptions = CompositeSubscription()
    protected val text: TextView by lazy { TextView(context).also { setContentView(it) } }

    abstract fun onCoachReady(coachProfile: CoachProfile)

    override fun inject() {
    }

    override fun shouldShowCard(): Boolean = true

    override fun loadDataOnResume() {
        subscriptions.add(CoachDetailsBus().subscribe { onCoachReady(it) })
    }

    fun onViewPaused() {
        subscriptions.clear()
    }
}
