package velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.presenter

import app.coach.profile.CoachProfile
import rx.Subscription
import rx.functions.Action1
import rx.subjects.PublishSubject

/**
 * Carries a loaded coach profile to the coach detail screen and its cards. Every bus shares one
 * stream, so the cards, which each make their own bus, hear what the screen publishes.
 */
open class CoachDetailsBus {

    fun publish(profile: CoachProfile) = profiles.onNext(profile)

    fun subscribe(subscriber: Action1<CoachProfile>): Subscription = profiles.subscribe(subscriber)

    private companion object {
        val profiles: PublishSubject<CoachProfile> = PublishSubject.create()
    }
}
