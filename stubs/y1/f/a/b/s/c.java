// Stand-in for Play Services Tasks' OnCompleteListener under its renamed name y1.f.a.b.s.c: a = onComplete.
package y1.f.a.b.s;

public interface c<T> {
    void a(g_2<T> task);
}
