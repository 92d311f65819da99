// Stand-in for Play Services Maps' OnMapReadyCallback under its renamed name y1.f.a.b.m.d: a = onMapReady.
package y1.f.a.b.m;

public interface d {
    void a(b map);
}
