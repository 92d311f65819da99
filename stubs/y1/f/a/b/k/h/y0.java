// Stand-in for Google Fit (Google Maven only): the data model the app reads and builds (no Fit data reaches it here): the activity-name helper under its renamed name y1.f.a.b.k.h.y0: a(code) = the activity's name.
package y1.f.a.b.k.h;

public final class y0 {
    private static final String[] NAMES = {"in_vehicle", "biking", "on_foot", "still", "unknown", "tilting", "", "walking", "running"};

    private y0() {
    }

    public static String a(int code) {
        return code >= 0 && code < NAMES.length ? NAMES[code] : "unknown";
    }
}
