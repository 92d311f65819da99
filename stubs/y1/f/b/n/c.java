// Stand-in for Firebase Remote Config's fetch continuation (a lambda of FirebaseRemoteConfig, whose class name the compiler makes) under its renamed name y1.f.b.n.c: static a, which turns a successful fetch into a finished Task<Void>.
package y1.f.b.n;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class c implements SuccessContinuation<ConfigContainer, Void> {
    public static final c a = new c();

    @Override
    public Task<Void> then(ConfigContainer fetched) {
        return Tasks.forResult(null);
    }
}
