package velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.presenter

import app.coach.profile.CoachProfile
import rx.Subscription
import rx.subjects.PublishSubject

/** Carries a loaded coach profile to the coach detail screen. */
class CoachDetailsBus {

    private val profiles = PublishSubject.create<CoachProfile>()

    fun publish(profile: CoachProfile) = profiles.onNext(profile)

    fun subscribe(subscriber: CoachDetailsSubscriber): Subscription = profiles.subscribe(subscriber)
}
