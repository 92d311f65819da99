// Stand-in for Firebase Remote Config's ConfigContainer under its renamed name y1.f.b.n.k.f: a set of config values and when they were fetched; nested Cache = ConfigCacheClient (b() = get).
package y1.f.b.n.k;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class f {
    public final Map<String, String> configs;
    public final long fetchTimeMillis;

    public f(Map<String, String> configs, long fetchTimeMillis) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public static class Cache {
        private f container;

        public synchronized Task<f> b() {
            return Tasks.forResult(container);
        }

        public synchronized void put(f value) {
            container = value;
        }

        public synchronized f peek() {
            return container;
        }
    }
}
