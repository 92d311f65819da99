// Stand-in for Firebase Remote Config's setConfigSettings task (a lambda of FirebaseRemoteConfig, whose class name the compiler makes) under its renamed name y1.f.b.n.d: stores the developer-mode setting in the fetch metadata.
package y1.f.b.n;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public class d implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseRemoteConfigSettings settings;

    public d(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.frcMetadata.frcMetadata.edit().putBoolean("is_developer_mode_enabled", settings.developerModeEnabled).commit();
        return null;
    }
}
