/*
 * Returns FacebookModule's activity on every get(), with the same behaviour as this package's
 * ActivityProvider and FragmentActivityProvider.
 */
package app.di.provide.fragment;

import androidx.fragment.app.FragmentActivity;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class HostActivityProvider implements Provider {
    public final FacebookModule holder;

    public HostActivityProvider(FacebookModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        FragmentActivity instance = holder.activity;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    /**
     * Static factory equal to the constructor; each call returns a new, uncached provider bound to
     * the given module.
     */
    public static HostActivityProvider create(FacebookModule holder) {
        return new HostActivityProvider(holder);
    }
}
