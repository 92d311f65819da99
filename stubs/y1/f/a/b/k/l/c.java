// Stand-in for Play Services Maps' parcel helper (internal.maps.zzc) under its renamed name y1.f.a.b.k.l.c: a(parcel, latLng) writes a LatLng.
package y1.f.a.b.k.l;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class c {
    private c() {
    }

    public static void a(Parcel parcel, LatLng latLng) {
        if (latLng == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(latLng.latitude);
        parcel.writeDouble(latLng.longitude);
    }
}
