// Stand-in for Play Services Maps' CameraUpdate under its renamed name y1.f.a.b.m.a: holds the wrapped camera change (a LatLng to move to, or a whole CameraPosition).
package y1.f.a.b.m;

public final class a {
    public final y1.f.a.b.g.b wrapper;

    public a(y1.f.a.b.g.b wrapper) {
        this.wrapper = wrapper;
    }
}
