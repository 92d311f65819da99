// Stand-in for Play Services' GoogleSignInClient under its renamed name y1.f.a.b.c.a.e.b: fields a_5 = context, c_3 = options; c() = the sign-in mode (3 = no implementation: Play Services are missing).
package y1.f.a.b.c.a.e;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b {
    public final Context a_5;
    public final GoogleSignInOptions c_3;

    public b(Activity activity, GoogleSignInOptions options) {
        this.a_5 = activity;
        this.c_3 = options;
    }

    public int c() {
        return 3;
    }
}
