/*
 * Obtains the WifiManager from the application context on each get() and throws if the lookup
 * returns null.
 */
package app.di.provide;

import android.content.Context;
import android.net.wifi.WifiManager;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class WifiManagerProvider implements Provider {
    public final ApplicationModule module;

    public WifiManagerProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Going through getApplicationContext() means the manager is not fetched from the module's
        // own context.
        WifiManager instance = (WifiManager) module.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
