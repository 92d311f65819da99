// Stand-in for Play Services Maps' com.google.android.gms.maps.model.VisibleRegion (Google Maven only): its latLngBounds.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds bounds) {
        this.latLngBounds = bounds;
    }
}
