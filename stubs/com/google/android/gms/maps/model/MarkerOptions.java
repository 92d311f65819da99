// Stand-in for Play Services Maps' MarkerOptions under its renamed name y1.f.a.b.m.i.c: a(position); fields g = title, h = snippet, i = icon.
package y1.f.a.b.m.i;

import com.google.android.gms.maps.model.LatLng;

public final class c {
    LatLng position;
    public String g;
    public String h;
    public a i;

    public c a(LatLng position) {
        this.position = position;
        return this;
    }
}
