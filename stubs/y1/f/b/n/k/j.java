// Stand-in for Firebase Remote Config's ConfigFetchHandler under its renamed name y1.f.b.n.k.j: fields c = executor, f = fetched-config cache, h = metadata (a = its SharedPreferences). There is no Firebase backend here, so a fetch the cache cannot answer fails.
package y1.f.b.n.k;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class j {
    public final Executor c;
    public final f.Cache f;
    public final Metadata h;

    public j(Executor executor, f.Cache fetchedCache, SharedPreferences metadata) {
        this.c = executor;
        this.f = fetchedCache;
        this.h = new Metadata(metadata);
    }

    /** fetchIfCacheExpiredAndNotThrottled: the cached fetch while it is younger than the interval, else a fetch. */
    public static Task<f> a(j handler, long minimumFetchIntervalSeconds, Task<f> cachedFetchConfigsTask) {
        long now = System.currentTimeMillis();
        if (cachedFetchConfigsTask.isSuccessful()) {
            f cached = cachedFetchConfigsTask.getResult();
            if (cached != null && now < cached.fetchTimeMillis + minimumFetchIntervalSeconds * 1000L) {
                return Tasks.forResult(cached);
            }
        }
        return Tasks.forException(new Exception("Remote Config fetch failed: no Firebase backend is reachable."));
    }

    /** ConfigMetadataClient: field a = its SharedPreferences. */
    public static class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences prefs) {
            this.a = prefs;
        }
    }
}
