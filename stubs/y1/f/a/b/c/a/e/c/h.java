// Stand-in for Play Services' sign-in intent builder (signin.internal.zzh) under its renamed name y1.f.a.b.c.a.e.c.h: a(context, options) = the sign-in hub intent; nested a = its logger.
package y1.f.a.b.c.a.e.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class h {
    private h() {
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static final class a {
        private a() {
        }

        public static void a(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }
}
