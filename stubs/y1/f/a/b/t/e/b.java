// Stand-in for Play Services Vision's BarcodeDetector under its renamed name y1.f.a.b.t.e.b: a(processor) = setProcessor, a() = isOperational (never, without Play Services).
package y1.f.a.b.t.e;

public class b {
    private final y1.f.a.b.k.o.a2 nativeDetector;
    public y1.f.a.b.t.c<?> processor;

    public b(y1.f.a.b.k.o.a2 nativeDetector, Object unused) {
        this.nativeDetector = nativeDetector;
    }

    public void a(y1.f.a.b.t.c<?> processor) {
        this.processor = processor;
    }

    public boolean a() {
        return nativeDetector.isOperational();
    }
}
