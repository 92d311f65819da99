// Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under its renamed name k1.w.c.f: the type of the unused last parameter of $default constructors.
package k1.w.c;

public final class f {

    private f() {
    }
}
