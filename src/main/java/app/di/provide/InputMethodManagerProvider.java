/*
 * Fetches the InputMethodManager system service on every get() and throws if the lookup returns
 * null.
 */
package app.di.provide;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class InputMethodManagerProvider implements Provider {
    public final ApplicationModule module;

    public InputMethodManagerProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Unlike the connectivity and Wi-Fi providers, this asks module.context directly rather
        // than its application context.
        InputMethodManager instance = (InputMethodManager) module.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
