// Stand-in for Play Services' LocationServices under its renamed name y1.f.a.b.l.a: static c = API; nested d = FusedLocationProviderApi (a = getLastLocation: none known without Play Services).
package y1.f.a.b.l;

import android.location.Location;

import com.google.android.gms.common.api.Api;

public final class a {
    public static final Api c = new Api("LocationServices.API");

    private a() {
    }

    public static final class d {
        private d() {
        }

        public static Location a(y1.f.a.b.f.k.c client) {
            return null;
        }
    }
}
