// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under its renamed name y1.f.b.n.e: fields b = executor, c = fetched cache, d = activated cache, f = fetch handler; a(key) = getString ("" when unset).
package y1.f.b.n;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import y1.f.b.n.k.j;

public class e {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final y1.f.b.n.k.f.Cache c = new y1.f.b.n.k.f.Cache();
    public final y1.f.b.n.k.f.Cache d = new y1.f.b.n.k.f.Cache();
    public final j f;

    public e(Context context) {
        this.f = new j(b, c, context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    public String a(String key) {
        y1.f.b.n.k.f active = d.peek();
        String value = active == null ? null : active.configs.get(key);
        return value == null ? "" : value;
    }
}
