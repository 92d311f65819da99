// Stand-in for Google Fit's Fitness under its renamed name y1.f.a.b.i.b: b(context, account) = getHistoryClient, a(context, account) = getConfigClient, over an api client that cannot connect here.
package y1.f.a.b.i;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.HistoryClient;

public final class b {
    private b() {
    }

    public static HistoryClient b(Context context, GoogleSignInAccount account) {
        return new HistoryClient(new y1.f.a.b.f.k.c.a(context).a());
    }

    public static y1.f.a.b.f.k.b a(Context context, GoogleSignInAccount account) {
        return new y1.f.a.b.f.k.b(new y1.f.a.b.f.k.c.a(context).a());
    }
}
