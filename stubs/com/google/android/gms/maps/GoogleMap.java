// Stand-in for Play Services Maps' com.google.android.gms.maps.GoogleMap (Google Maven only): keeps the camera and markers without drawing; clear, getCameraPosition, moveCamera/animateCamera, getProjection, getUiSettings, addMarker; a(listener) = the setters of the two marker listeners y1.f.a.b.m.b.b_2 and y1.f.a.b.m.b.d (which of the real listeners each one is is not known).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2.0f, 0f, 0f);
    private final UiSettings uiSettings = new UiSettings();
    private int nextMarkerId;
    public y1.f.a.b.m.b.b_2 markerClickListener;
    public y1.f.a.b.m.b.d infoWindowClickListener;

    public void clear() {
        markers.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        Object change = update.wrapper.value();
        if (change instanceof CameraPosition) {
            camera = (CameraPosition) change;
        } else if (change instanceof LatLng) {
            camera = new CameraPosition((LatLng) change, camera.zoom, camera.tilt, camera.bearing);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    public void a(y1.f.a.b.m.b.b_2 listener) {
        markerClickListener = listener;
    }

    public void a(y1.f.a.b.m.b.d listener) {
        infoWindowClickListener = listener;
    }
}
