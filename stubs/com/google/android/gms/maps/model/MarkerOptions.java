// Stand-in for Play Services Maps' com.google.android.gms.maps.model.MarkerOptions (Google Maven only): position(latLng); the app writes the title, snippet and icon fields directly (what title(..), snippet(..) and icon(..) set).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
