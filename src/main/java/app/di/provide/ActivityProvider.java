/*
 * Returns the Activity held by an ActivityHolder on every get(), so later reassignments are seen;
 * a null field makes the check throw.
 */
package app.di.provide;

import android.app.Activity;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Provider {
    public final ActivityHolder holder;

    public ActivityProvider(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        Activity instance = holder.activity;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
