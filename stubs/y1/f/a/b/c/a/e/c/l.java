// Stand-in for Play Services' sign-in Storage under its renamed name y1.f.a.b.c.a.e.c.l: a(context) = getInstance, b() = the saved account (none: nobody signed in with Google here).
package y1.f.a.b.c.a.e.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class l {
    private static l instance;

    private l() {
    }

    public static synchronized l a(Context context) {
        if (instance == null) {
            instance = new l();
        }
        return instance;
    }

    public GoogleSignInAccount b() {
        return null;
    }
}
