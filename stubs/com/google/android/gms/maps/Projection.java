// Stand-in for Play Services Maps' com.google.android.gms.maps.Projection (Google Maven only): getVisibleRegion, worked out from the camera (a tile-world span of 360 / 2^zoom degrees).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    public VisibleRegion getVisibleRegion() {
        double span = 360.0 / Math.pow(2, camera.zoom);
        LatLng target = camera.target;
        return new VisibleRegion(new LatLngBounds(
                new LatLng(target.latitude - span / 4, target.longitude - span / 2),
                new LatLng(target.latitude + span / 4, target.longitude + span / 2)));
    }
}
