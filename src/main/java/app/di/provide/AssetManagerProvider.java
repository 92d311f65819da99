/*
 * Returns the AssetManager from module.context.getAssets() on each get(); a null context throws
 * NullPointerException before the null check runs.
 */
package app.di.provide;

import android.content.res.AssetManager;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class AssetManagerProvider implements Provider {
    public final ApplicationModule module;

    public AssetManagerProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AssetManager instance = module.context.getAssets();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
