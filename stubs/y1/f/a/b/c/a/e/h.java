// Stand-in for Play Services' GoogleSignInClient mode switch map under its renamed name y1.f.a.b.c.a.e.h: a_5[mode - 1] = case number.
package y1.f.a.b.c.a.e;

public final class h {
    public static final int[] a_5 = {1, 2, 3};

    private h() {
    }
}
