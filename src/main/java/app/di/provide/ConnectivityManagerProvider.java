/*
 * Looks up the system ConnectivityManager on every get() and throws if the lookup yields null.
 */
package app.di.provide;

import android.net.ConnectivityManager;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class ConnectivityManagerProvider implements Provider {
    public final ApplicationModule module;

    public ConnectivityManagerProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; the lookup goes through the
        // application context, not the module's own context.
        ConnectivityManager instance = (ConnectivityManager) module.context.getApplicationContext().getSystemService("connectivity");
        Preconditions.checkNotNull(instance,
                "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
