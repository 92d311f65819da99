// Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under the half-renamed name k1.w.c.DefaultConstructorMarker.
package k1.w.c;

public final class DefaultConstructorMarker {

    private DefaultConstructorMarker() {
    }
}
