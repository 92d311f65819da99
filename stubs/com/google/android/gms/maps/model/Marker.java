// Stand-in for Play Services Maps' Marker under its renamed name y1.f.a.b.m.i.b: b() = getPosition, a() = getId, c() = remove, a(icon) = setIcon.
package y1.f.a.b.m.i;

import com.google.android.gms.maps.model.LatLng;

public final class b {
    private final y1.f.a.b.m.b map;
    private final String id;
    private final LatLng position;
    public final String title;
    public final String snippet;
    private a icon;

    public b(y1.f.a.b.m.b map, String id, c options) {
        this.map = map;
        this.id = id;
        this.position = options.position;
        this.title = options.g;
        this.snippet = options.h;
        this.icon = options.i;
    }

    public LatLng b() {
        return position;
    }

    public String a() {
        return id;
    }

    public void c() {
        map.markers.remove(this);
    }

    public void a(a icon) {
        this.icon = icon;
    }
}
