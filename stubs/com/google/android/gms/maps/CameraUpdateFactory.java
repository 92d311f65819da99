// Stand-in for Play Services Maps' com.google.android.gms.maps.CameraUpdateFactory (Google Maven only): newCameraPosition; zza() = its delegate (the local binder y1.f.a.b.m.h.l), through which the code's inlined newLatLng, newLatLngZoom and scrollBy build their updates.
package com.google.android.gms.maps;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private static y1.f.a.b.m.h.l delegate;

    private CameraUpdateFactory() {
    }

    public static synchronized y1.f.a.b.m.h.l zza() {
        if (delegate == null) {
            delegate = new y1.f.a.b.m.h.l();
        }
        return Preconditions.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(new IObjectWrapper.Stub(position));
    }
}
