/*
 * Holds the Context that the system-service providers in this package read, and gives default
 * provide methods for app-wide objects. Every default here can return null; four of them also log
 * that they should be overridden, so a subclass must return the real instances.
 */
package app.di.provide;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import app.cleanup.jobs.Cleanable;
import app.crypto.AesCipher;
import app.platform.shared.common.domain.feature.access.config.AccessConfig;
import club.rendalia.ClubDataSource;
import app.api.user.repository.UserRepository;
import app.club.settings.SettingsWriter;
import app.sync.SyncListener;
import app.workout.model.Label;
import app.data.auth.AuthProvider;

public class ApplicationModule {

    /**
     * Public and non-final: providers read it on each get(), so reassigning it changes what they
     * return from then on.
     */
    public Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    public Cleanable applicationCleaner() {
        Crashlytics.log("getApplicationCleaner() should be overridden");
        return null;
    }

    public SyncListener syncPrioritizer() {
        Crashlytics.log("getSyncPrioritizer() should be overridden");
        return null;
    }

    /**
     * Tags the log with the runtime subclass name, so the entry shows which module class did not
     * override this method.
     */
    public Label provideFallback() {
        Log.e(getClass().getSimpleName(), "Should be overridden");
        return null;
    }

    /**
     * Builds a new AesCipher per call; any exception from its constructor is swallowed and null is
     * returned, so callers must handle null.
     */
    public AesCipher provideDefaultComponent() {
        AesCipher cipher = null;
        try {
            cipher = new AesCipher();
        } catch (Exception e) {
            cipher = null;
        }
        return cipher;
    }

    public AccessConfig provideConfig() {
        return null;
    }

    public SettingsWriter provideNetworkSettings() {
        return null;
    }

    public ClubDataSource provideCredentials() {
        return null;
    }

    public UserRepository provideDisplayOptions() {
        return null;
    }

    public AuthProvider applicationSessionHandler() {
        Crashlytics.log("getApplicationSessionHandler() should be overridden");
        return null;
    }
}
