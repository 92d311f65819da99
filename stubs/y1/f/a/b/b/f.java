// Stand-in for Play Services' HitBuilders.HitBuilder under its renamed name y1.f.a.b.b.f: a(key, value) = set, a(index, metric) = setCustomMetric, a() = build.
package y1.f.a.b.b;

import java.util.HashMap;
import java.util.Map;

public class f<T extends f<T>> {
    private final Map<String, String> params = new HashMap<>();

    @SuppressWarnings("unchecked")
    public T a(String key, String value) {
        params.put(key, value);
        return (T) this;
    }

    public T a(int index, float metric) {
        return a("&cm" + index, Float.toString(metric));
    }

    public Map<String, String> a() {
        return new HashMap<>(params);
    }
}
