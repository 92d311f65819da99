// Stand-in for Play Services' ConnectionResult under its renamed name y1.f.a.b.f.b: field g = statusCode.
package y1.f.a.b.f;

public final class b {
    public static final int SERVICE_MISSING = 1;

    public final int g;

    public b(int statusCode) {
        this.g = statusCode;
    }
}
