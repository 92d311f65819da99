// Stand-in for Play Services Maps' com.google.android.gms.maps.CameraUpdate (Google Maven only): holds the wrapped camera change (a LatLng to move to, or a whole CameraPosition).
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdate {
    public final IObjectWrapper wrapper;

    public CameraUpdate(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
