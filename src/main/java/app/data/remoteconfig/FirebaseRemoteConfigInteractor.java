package app.data.remoteconfig;

import com.google.firebase.FirebaseApp;

import app.core.AppPreferences;

import java.util.concurrent.TimeUnit;

import y1.f.b.n.c;
import y1.f.b.n.d;
import y1.f.b.n.e;
import y1.f.b.n.f;
import y1.f.b.n.i;
import y1.f.b.n.k.j;

public final class FirebaseRemoteConfigInteractor {
    public final e getRemoteConfig() {
        e remoteConfig = FirebaseApp.getInstance().a(i.class).a();
        f.b settingsBuilder = new f.b();
        f settings = new f(settingsBuilder, null);
        // apply the default settings on the config's executor
        com.google.android.gms.tasks.Tasks.call(remoteConfig.b, new d(remoteConfig, settings));
        return remoteConfig;
    }

    public final void updateRemoteConfigFile() {
        long cacheExpirationSeconds;
        // 43200 seconds is 12 hours.
        long defaultExpirationSeconds = 43200;
        if (AppPreferences.isDebugBuild) {
            // Debug builds refresh every 2 minutes, i.e. 120 seconds.
            cacheExpirationSeconds = TimeUnit.MINUTES.toSeconds(2);
        } else {
            cacheExpirationSeconds = defaultExpirationSeconds;
        }
        e remoteConfig = getRemoteConfig();
        j fetchHandler = remoteConfig.f;
        // developer mode always fetches without cache
        long expirationSeconds = fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false) ? 0 : cacheExpirationSeconds;
        // Once the fetch task completes it is chained to activation, and the listener then logs
        // how it went.
        fetchHandler.f.b().continueWithTask(fetchHandler.c, task -> j.a(fetchHandler, expirationSeconds, task)).onSuccessTask(c.a).addOnCompleteListener(new FetchAndActivateListener(remoteConfig));
    }
}
