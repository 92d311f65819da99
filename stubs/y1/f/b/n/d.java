// Stand-in for Firebase Remote Config's setConfigSettings task under its renamed name y1.f.b.n.d: stores the developer-mode setting in the fetch metadata.
package y1.f.b.n;

import java.util.concurrent.Callable;

public class d implements Callable<Void> {
    private final e remoteConfig;
    private final f settings;

    public d(e remoteConfig, f settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.h.a.edit().putBoolean("is_developer_mode_enabled", settings.developerModeEnabled).commit();
        return null;
    }
}
