// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its renamed name k1.w.c.i: the same members as k1.w.c.Intrinsics.
package k1.w.c;

public final class i extends Intrinsics {

    private i() {
    }
}
