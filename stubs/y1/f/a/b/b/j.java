// Stand-in for Play Services' analytics Tracker under its renamed name y1.f.a.b.b.j (an analytics service): c(key, value) = set, a(hit) = send, which writes the hit to the Android log.
package y1.f.a.b.b;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class j {
    private final Map<String, String> params = new HashMap<>();

    public void c(String key, String value) {
        params.put(key, value);
    }

    public void a(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(params);
        sent.putAll(hit);
        Log.i("GoogleAnalytics", sent.toString());
    }
}
