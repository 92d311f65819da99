package app.coach.register.model;

import app.workout.model.RxLoader;

/**
 * Static subjects make every bus instance share the same streams, so events fired anywhere reach
 * all subscribers.
 */
public class RegisterNewCoachBus extends RxLoader {
    public static final h2.x.a<Void> accountCreated = h2.x.a.c();
    public static final h2.x.a<Void> cancelRegistration = h2.x.a.c();
    public static final h2.x.a<Void> goToNextPage = h2.x.a.c();
    public static final h2.x.a<Void> registrationFinished = h2.x.a.c();

    /**
     * Subjects carry Void, so subscribers get only the signal and null as the value.
     */
    public final void fireAccountCreated() {
        accountCreated.g.a((Void) null);
    }

    public final void fireGoToNextPage() {
        goToNextPage.g.a((Void) null);
    }

    public final void fireCancelRegistration() {
        cancelRegistration.g.a((Void) null);
    }
}
