// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigContainer (Google Maven only): a set of config values and when they were fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public class ConfigContainer {
    public final Map<String, String> configs;
    public final long fetchTimeMillis;

    public ConfigContainer(Map<String, String> configs, long fetchTimeMillis) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
