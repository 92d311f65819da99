/*
 * Obtains the default Firebase Remote Config instance and starts a fetch that reuses cached values
 * until they expire, then hands the outcome to FetchAndActivateListener. updateRemoteConfigFile
 * calls getRemoteConfig each time, so the settings step is queued again on every update.
 */
package app.data.remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import app.core.AppPreferences;

import java.util.concurrent.TimeUnit;

import y1.f.b.n.c;
import y1.f.b.n.d;

public final class FirebaseRemoteConfigInteractor {
    public final FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // The builder is passed unchanged, so the settings carry only the builder's defaults.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
        // apply the default settings on the config's executor
        com.google.android.gms.tasks.Tasks.call(remoteConfig.executor, new d(remoteConfig, settings));
        // Returns without waiting for the settings task queued above.
        return remoteConfig;
    }

    public final void updateRemoteConfigFile() {
        long cacheExpirationSeconds;
        // 43200 seconds is twelve hours for release builds; debug builds use 120 seconds instead.
        long defaultExpirationSeconds = 43200;
        if (AppPreferences.isDebugBuild) {
            cacheExpirationSeconds = TimeUnit.MINUTES.toSeconds(2);
        } else {
            cacheExpirationSeconds = defaultExpirationSeconds;
        }
        FirebaseRemoteConfig remoteConfig = getRemoteConfig();
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // developer mode always fetches without cache
        long expirationSeconds = fetchHandler.frcMetadata.frcMetadata.getBoolean("is_developer_mode_enabled", false) ? 0 : cacheExpirationSeconds;
        // Waits for the fetched-config cache task, then fetches only if the cache is older than
        // expirationSeconds and the fetch isn't throttled; an expiration of 0 forces a fetch.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, task -> ConfigFetchHandler.fetchIfCacheExpiredAndNotThrottled(fetchHandler, expirationSeconds, task)).onSuccessTask(c.a).addOnCompleteListener(new FetchAndActivateListener(remoteConfig));
    }
}
