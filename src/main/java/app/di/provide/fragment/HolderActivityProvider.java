/*
 * Returns the activity in this package's FragmentActivityHolder on each get(); the field is
 * mutable, so the null check can still fire after a reassignment to null.
 */
package app.di.provide.fragment;

import androidx.fragment.app.FragmentActivity;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class HolderActivityProvider implements Provider {
    public final FragmentActivityHolder holder;

    public HolderActivityProvider(FragmentActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        FragmentActivity instance = holder.activity;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
