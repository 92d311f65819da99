// Stand-in for Play Services' void result converter (internal.zzl) under its renamed name y1.f.a.b.f.o.i0: every result becomes null.
package y1.f.a.b.f.o;

public class i0 {
    public Object a(Object result) {
        return null;
    }
}
