// Stand-in for Play Services Vision's BarcodeDetector under the half-restored name y1.f.a.b.t.e.BarcodeDetector: a() = isOperational (never, without Play Services).
package y1.f.a.b.t.e;

public class BarcodeDetector {
    private final y1.f.a.b.k.o.a2_2 nativeDetector;

    public BarcodeDetector(y1.f.a.b.k.o.a2_2 nativeDetector, Object unused) {
        this.nativeDetector = nativeDetector;
    }

    public boolean a() {
        return nativeDetector.isOperational();
    }
}
