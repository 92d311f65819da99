// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigFetchHandler (Google Maven only): fields executor, fetchedConfigsCache, frcMetadata. There is no Firebase backend here, so a fetch the cache cannot answer fails.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, SharedPreferences metadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = new ConfigMetadataClient(metadata);
    }

    /** The cached fetch while it is younger than the interval, else a fetch. */
    public static Task<ConfigContainer> fetchIfCacheExpiredAndNotThrottled(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Task<ConfigContainer> cachedFetchConfigsTask) {
        long now = System.currentTimeMillis();
        if (cachedFetchConfigsTask.isSuccessful()) {
            ConfigContainer cached = cachedFetchConfigsTask.getResult();
            if (cached != null && now < cached.fetchTimeMillis + minimumFetchIntervalSeconds * 1000L) {
                return Tasks.forResult(cached);
            }
        }
        return Tasks.forException(new Exception("Remote Config fetch failed: no Firebase backend is reachable."));
    }
}
