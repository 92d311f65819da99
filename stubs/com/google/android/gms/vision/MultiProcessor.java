// Stand-in for Play Services Vision's MultiProcessor under its renamed name y1.f.a.b.t.c: field a = tracker factory; nested a = MultiProcessor.Factory (a(item) = create).
package y1.f.a.b.t;

public class c<T> {
    public a<T> a;

    public c(a<T> factory) {
        this.a = factory;
    }

    public interface a<T> {
        d a(Object item);
    }
}
