// Stand-in for Play Services Maps' GoogleMap under its renamed name y1.f.a.b.m.b: keeps the camera and markers without drawing; a() = clear, b()/getCameraPosition(), a/b(update) = animate/moveCamera, c() = getProjection, d() = getUiSettings, a(options) = addMarker, a(listener) = set*Listener; nested a, b_2, c, d, e = marker listeners.
package y1.f.a.b.m;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class b {
    public final List<y1.f.a.b.m.i.b> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2.0f, 0f, 0f);
    private final UiSettings uiSettings = new UiSettings();
    private int nextMarkerId;
    public b_2 markerClickListener;
    public d infoWindowClickListener;

    public void a() {
        markers.clear();
    }

    public CameraPosition b() {
        return camera;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void b(y1.f.a.b.m.a update) {
        Object change = update.wrapper.value();
        if (change instanceof CameraPosition) {
            camera = (CameraPosition) change;
        } else if (change instanceof LatLng) {
            camera = new CameraPosition((LatLng) change, camera.zoom, camera.tilt, camera.bearing);
        }
    }

    public void a(y1.f.a.b.m.a update) {
        b(update);
    }

    public Projection c() {
        return new Projection(camera);
    }

    public UiSettings d() {
        return uiSettings;
    }

    public y1.f.a.b.m.i.b a(y1.f.a.b.m.i.c options) {
        y1.f.a.b.m.i.b marker = new y1.f.a.b.m.i.b(this, "m" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    public void a(b_2 listener) {
        markerClickListener = listener;
    }

    public void a(d listener) {
        infoWindowClickListener = listener;
    }

    /** Projection: a() = getVisibleRegion, worked out from the camera (a tile-world span of 360 / 2^zoom degrees). */
    public static final class Projection {
        private final CameraPosition camera;

        Projection(CameraPosition camera) {
            this.camera = camera;
        }

        public VisibleRegion a() {
            double span = 360.0 / Math.pow(2, camera.zoom);
            LatLng target = camera.target;
            return new VisibleRegion(new LatLngBounds(
                    new LatLng(target.latitude - span / 4, target.longitude - span / 2),
                    new LatLng(target.latitude + span / 4, target.longitude + span / 2)));
        }
    }

    /** VisibleRegion: field j = latLngBounds. */
    public static final class VisibleRegion {
        public final LatLngBounds j;

        VisibleRegion(LatLngBounds bounds) {
            this.j = bounds;
        }
    }

    /** UiSettings: a(enabled) = setMapToolbarEnabled. */
    public static final class UiSettings {
        public boolean mapToolbarEnabled = true;

        public void a(boolean enabled) {
            mapToolbarEnabled = enabled;
        }
    }

    public interface a {
        boolean a(y1.f.a.b.m.i.b marker);
    }

    public interface b_2 {
        boolean a(y1.f.a.b.m.i.b marker);
    }

    public interface c {
        boolean a(y1.f.a.b.m.i.b marker);
    }

    public interface d {
        boolean a(y1.f.a.b.m.i.b marker);
    }

    public interface e {
        boolean a(y1.f.a.b.m.i.b marker);
    }
}
