package app.fitness.session;

import app.core.BaseApplication;
import app.data.auth.AuthProvider;
import h2.i;

/** The signed-in session of the fitness app. */
public class FitnessSessionHandler implements AuthProvider {

    /**
     * Ends the session: the stored user, club and sync data are cleared, so the app starts at the
     * access screen again. Emits true once done.
     */
    public i<Boolean> logout() {
        return new i<>(subscriber -> {
            BaseApplication.instance.clearAllData();
            subscriber.onSuccess(true);
        });
    }
}
