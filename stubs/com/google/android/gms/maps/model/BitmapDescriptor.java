// Stand-in for Play Services Maps' com.google.android.gms.maps.model.BitmapDescriptor (Google Maven only): the marker image's drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    public BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
