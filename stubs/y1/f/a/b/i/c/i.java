// Stand-in for Google Fit's HistoryApi implementation under its renamed name y1.f.a.b.i.c.i: a(client, request) = readData, which cannot reach Google Fit here.
package y1.f.a.b.i.c;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.Collections;

public final class i {
    private i() {
    }

    public static y1.f.a.b.f.k.e<y1.f.a.b.i.f.b> a(y1.f.a.b.f.k.c client, DataReadRequest request) {
        Status status = new Status(Status.API_NOT_CONNECTED);
        return new y1.f.a.b.f.k.e<>(new y1.f.a.b.i.f.b(status, Collections.emptyList(), Collections.emptyList()), status);
    }
}
