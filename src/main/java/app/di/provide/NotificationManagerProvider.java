/*
 * Fetches the NotificationManager system service on each get() and throws if the lookup returns
 * null.
 */
package app.di.provide;

import android.app.NotificationManager;
import android.content.Context;

import inject.internal.Provider;
import dagger.internal.Preconditions;

public final class NotificationManagerProvider implements Provider {
    public final ApplicationModule module;

    public NotificationManagerProvider(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The lookup uses module.context as is; a null context fails here with
        // NullPointerException before the check.
        NotificationManager instance = (NotificationManager) module.context.getSystemService(Context.NOTIFICATION_SERVICE);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
