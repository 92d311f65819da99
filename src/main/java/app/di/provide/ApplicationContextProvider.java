/*
 * Hands out ApplicationModule's context field itself on each get(); it never calls
 * getApplicationContext(), and a null context makes Preconditions.checkNotNull throw.
 */
package app.di.provide;

import android.content.Context;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class ApplicationContextProvider implements Provider {
    public final ApplicationModule module;

    public ApplicationContextProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Context instance = module.context;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
