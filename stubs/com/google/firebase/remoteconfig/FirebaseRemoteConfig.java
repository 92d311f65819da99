// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (Google Maven only): fields executor, fetchedConfigsCache, activatedConfigsCache, fetchHandler; getString(key) ("" when unset).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;

    public FirebaseRemoteConfig(Context context) {
        this.fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache, context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        // Reads only the activated values, so a key that was never activated gives an empty
        // string; Firebase first falls back to the in-app defaults given to setDefaults.
        ConfigContainer active = activatedConfigsCache.peek();
        String value = active == null ? null : active.configs.get(key);
        return value == null ? "" : value;
    }
}
