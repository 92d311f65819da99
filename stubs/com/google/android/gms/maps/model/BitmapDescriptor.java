// Stand-in for Play Services Maps' BitmapDescriptor under its renamed name y1.f.a.b.m.i.a: the marker image's drawable resource.
package y1.f.a.b.m.i;

public final class a {
    public final int resourceId;

    public a(int resourceId) {
        this.resourceId = resourceId;
    }
}
