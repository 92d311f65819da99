package app.fitness.session;

import app.cleanup.CleanupCoordinator;
import app.core.BaseApplication;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.data.auth.AuthProvider;
import h2.i;

/** The signed-in session of the fitness app. */
public class FitnessSessionHandler implements AuthProvider {

    /**
     * Ends the session: the app's clean-up clears the account's stored data, then the stored user,
     * club and sync data are cleared, so the app starts at the access screen again; an account error
     * stays marked (the next login clears it) so that the access screen can tell why. Emits true once done.
     */
    public i<Boolean> logout() {
        CleanupCoordinator cleaner = (CleanupCoordinator) ViewUtils.getAppComponent().provideCleanable();
        return new i<>(subscriber -> cleaner.clean().subscribe(count -> {
            boolean accountError = BaseApplication.preferences.getBoolean("acount_error", false);
            BaseApplication.instance.clearAllData();
            if (accountError) {
                BaseApplication.preferences.prefs.edit().putBoolean("acount_error", true).apply();
            }
            subscriber.onSuccess(true);
        }, subscriber::onError));
    }
}
