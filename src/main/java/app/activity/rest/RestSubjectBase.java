package app.activity.rest;

import app.workout.model.RxLoader;

public class RestSubjectBase extends RxLoader {

    /**
     * Shared by all instances because it is static, so any instance's update reaches every
     * subscriber.
     */
    public final static h2.x.a<Void> restSubject = h2.x.a.c();

    // Emits an update to the subject's subscribers.
    public void emitUpdate() {
        // The subject carries Void, so only the event matters and the value is always null.
        restSubject.g.a((Void) null);
    }
}
