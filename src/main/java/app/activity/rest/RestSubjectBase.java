package app.activity.rest;

import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

public class RestSubjectBase extends RxLoader {

    /**
     * Shared by all instances because it is static, so any instance's update reaches every
     * subscriber.
     */
    public final static PublishSubject<Void> restSubject = PublishSubject.create();

    // Emits an update to the subject's subscribers.
    public void emitUpdate() {
        // The subject carries Void, so only the event matters and the value is always null.
        restSubject.onNext((Void) null);
    }
}
