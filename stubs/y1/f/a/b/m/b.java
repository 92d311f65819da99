// Stand-in for five of Play Services Maps' GoogleMap marker listener interfaces under their renamed names y1.f.a.b.m.b.a, b_2, c, d, e (the app implements several of them with one method a(marker), so which real listener each one is cannot be told); GoogleMap.a(listener) sets b_2 and d.
package y1.f.a.b.m;

import com.google.android.gms.maps.model.Marker;

public final class b {
    private b() {
    }

    public interface a {
        boolean a(Marker marker);
    }

    public interface b_2 {
        boolean a(Marker marker);
    }

    public interface c {
        boolean a(Marker marker);
    }

    public interface d {
        boolean a(Marker marker);
    }

    public interface e {
        boolean a(Marker marker);
    }
}
