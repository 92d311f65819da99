// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings under its renamed name y1.f.b.n.f; nested b = Builder.
package y1.f.b.n;

public class f {
    public final boolean developerModeEnabled;

    public f(b builder, Object unused) {
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    public static class b {
        public boolean developerModeEnabled;
    }
}
