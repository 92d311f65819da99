// Stand-in for Play Services Maps' com.google.android.gms.maps.OnMapReadyCallback (Google Maven only).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
