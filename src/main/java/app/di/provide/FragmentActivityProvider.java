/*
 * Returns the FragmentActivity in a FragmentActivityHolder on each get(), reading the public field
 * at call time, so a null or reassigned activity is caught only then.
 */
package app.di.provide;

import androidx.fragment.app.FragmentActivity;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class FragmentActivityProvider implements Provider {
    public final FragmentActivityHolder holder;

    public FragmentActivityProvider(FragmentActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        FragmentActivity instance = holder.activity;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
