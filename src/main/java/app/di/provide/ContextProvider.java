/*
 * Returns ApplicationModule's context field unchanged on each get(), just as
 * ApplicationContextProvider does; a null field makes the check throw.
 */
package app.di.provide;

import android.content.Context;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class ContextProvider implements Provider {
    public final ApplicationModule module;

    public ContextProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Context instance = module.context;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
