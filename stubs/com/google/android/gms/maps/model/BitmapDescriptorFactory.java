// Stand-in for Play Services Maps' com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maven only): fromResource keeps the drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
