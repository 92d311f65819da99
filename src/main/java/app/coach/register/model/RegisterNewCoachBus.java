/*
 * Static publish subjects form a process-wide event bus for coach registration that all instances
 * share. Each fire method emits a null item on its subject, which reaches only subscribers already
 * attached at that moment, since a PublishSubject does not replay.
 */
package app.coach.register.model;

import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

public class RegisterNewCoachBus extends RxLoader {
    public static final PublishSubject<Void> accountCreated = PublishSubject.create();
    public static final PublishSubject<Void> cancelRegistration = PublishSubject.create();
    public static final PublishSubject<Void> goToNextPage = PublishSubject.create();
    public static final PublishSubject<Void> registrationFinished = PublishSubject.create();

    public final void fireAccountCreated() {
        accountCreated.onNext((Void) null);
    }

    public final void fireGoToNextPage() {
        goToNextPage.onNext((Void) null);
    }

    public final void fireCancelRegistration() {
        cancelRegistration.onNext((Void) null);
    }
}
