/*
 * Returns the Context's PackageManager on every get(), throwing through Preconditions if it is
 * null; a null module.context fails earlier with NullPointerException.
 */
package app.di.provide;

import android.content.pm.PackageManager;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class PackageManagerProvider implements Provider {
    public final ApplicationModule module;

    public PackageManagerProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PackageManager instance = module.context.getPackageManager();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
