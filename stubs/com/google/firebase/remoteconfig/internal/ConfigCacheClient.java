// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigCacheClient (Google Maven only): get() = the cached container as a task.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    public synchronized void put(ConfigContainer value) {
        container = value;
    }

    public synchronized ConfigContainer peek() {
        return container;
    }
}
