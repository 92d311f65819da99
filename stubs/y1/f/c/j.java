// Stand-in for Gson's com.google.gson.Gson under its renamed name y1.f.c.j: wraps the real (final) class; a(json, type) = fromJson, a(object) = toJson.
package y1.f.c;

import com.google.gson.Gson;

public class j {
    public final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String a(Object src) {
        return gson.toJson(src);
    }
}
