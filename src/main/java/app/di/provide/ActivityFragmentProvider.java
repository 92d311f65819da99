/*
 * Supplies the FragmentActivity stored in a FragmentActivityHolder on each get() call, reading the
 * field at call time and throwing with the Preconditions message when it is null.
 */
package app.di.provide;

import androidx.fragment.app.FragmentActivity;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class ActivityFragmentProvider implements Provider {
    public final FragmentActivityHolder holder;

    public ActivityFragmentProvider(FragmentActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        FragmentActivity instance = holder.activity;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
