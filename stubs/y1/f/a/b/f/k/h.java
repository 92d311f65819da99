// Stand-in for Play Services' Response under its renamed name y1.f.a.b.f.k.h: field a = the wrapped result.
package y1.f.a.b.f.k;

public class h<T> {
    public T a;
}
