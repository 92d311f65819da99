/*
 * Each get() calls FacebookModule.provideCallbackManager(), which creates a new CallbackManager,
 * so callers never share one instance through this provider.
 */
package app.di.provide.fragment;

import com.facebook.CallbackManager;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class CallbackManagerProvider implements Provider {
    public final FacebookModule holder;

    public CallbackManagerProvider(FacebookModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        CallbackManager instance = holder.provideCallbackManager();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
