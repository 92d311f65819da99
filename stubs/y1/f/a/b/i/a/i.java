// Stand-in for Google Fit's config client internals under its renamed name y1.f.a.b.i.a.i: a(client) = disableFit, which cannot reach Google Fit here.
package y1.f.a.b.i.a;

import com.google.android.gms.common.api.Status;

public final class i {
    private i() {
    }

    public static y1.f.a.b.f.k.e<Status> a(y1.f.a.b.f.k.c client) {
        Status status = new Status(Status.API_NOT_CONNECTED);
        return new y1.f.a.b.f.k.e<>(status, status);
    }
}
