/*
 * Returns FacebookModule's final activity on each get(); the module's constructor refuses null, so
 * the Preconditions check guards only against other ways of building it.
 */
package app.di.provide.fragment;

import androidx.fragment.app.FragmentActivity;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class FragmentActivityProvider implements Provider {
    public final FacebookModule holder;

    public FragmentActivityProvider(FacebookModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        FragmentActivity instance = holder.activity;
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
