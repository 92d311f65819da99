// Stand-in for Play Services Vision's BarcodeDetectorOptions under its renamed name y1.f.a.b.k.o.h0.
package y1.f.a.b.k.o;

public final class h0 {
    public int formats;
}
