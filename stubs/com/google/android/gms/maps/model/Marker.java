// Stand-in for Play Services Maps' com.google.android.gms.maps.model.Marker (Google Maven only): getPosition, getId, getTitle, remove, setIcon.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final String id;
    private final LatLng position;
    public final String title;
    public final String snippet;
    private BitmapDescriptor icon;

    public Marker(GoogleMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void remove() {
        map.markers.remove(this);
    }

    /**
     * Only stores the icon, and nothing on screen changes; in Play Services the marker shown on
     * the map takes the new image.
     */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
