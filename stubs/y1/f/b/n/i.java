// Stand-in for Firebase Remote Config's RemoteConfigComponent under its renamed name y1.f.b.n.i: a() = the default FirebaseRemoteConfig.
package y1.f.b.n;

import android.content.Context;

public class i {
    private final Context context;
    private e remoteConfig;

    public i(Context context) {
        this.context = context;
    }

    public synchronized e a() {
        if (remoteConfig == null) {
            remoteConfig = new e(context);
        }
        return remoteConfig;
    }
}
