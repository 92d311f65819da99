// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.RemoteConfigComponent (Google Maven only): getDefault() = the default FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (remoteConfig == null) {
            remoteConfig = new FirebaseRemoteConfig(context);
        }
        return remoteConfig;
    }
}
