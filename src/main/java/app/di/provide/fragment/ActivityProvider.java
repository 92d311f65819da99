/*
 * Returns FacebookModule's activity on every get(). FacebookModule rejects a null activity and
 * keeps the field final, so the null check cannot fail for a module built that way.
 */
package app.di.provide.fragment;

import androidx.fragment.app.FragmentActivity;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Provider {
    public final FacebookModule holder;

    public ActivityProvider(FacebookModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        FragmentActivity instance = holder.activity;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    /**
     * Static factory equal to the constructor; nothing is cached, so each call yields a new
     * provider.
     */
    public static ActivityProvider create(FacebookModule holder) {
        return new ActivityProvider(holder);
    }
}
