package app.priderel.map.cluster;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarkerCollection implements y1.f.a.b.m.b.c, y1.f.a.b.m.b.d, y1.f.a.b.m.b.e, y1.f.a.b.m.b.a {
    /**
     * Each marker maps to exactly one group. addMarker adds the entry and removeMarker drops it,
     * and together with the group's own set this is the only index used for click lookup.
     */
    public final Map<Marker, MarkerCollection.MarkerGroup> groupsByMarker = new HashMap<Marker, MarkerCollection.MarkerGroup>();

    public final GoogleMap map;

    public MarkerCollection(GoogleMap map) {
        this.map = map;
    }

    /**
     * This returns false for a marker that is unknown or already removed. In that case c() is not
     * called, so repeated removal is harmless.
     */
    public boolean removeMarker(Marker marker) {
        MarkerCollection.MarkerGroup group = groupsByMarker.get(marker);
        boolean removed = false;
        if (group != null) {
            if (group.markers.remove(marker)) {
                groupsByMarker.remove(marker);
                marker.remove();
                removed = true;
            }
            if (removed) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new group is not registered anywhere. It becomes reachable only through markers added with
     * its addMarker.
     */
    public MarkerCollection.MarkerGroup createGroup() {
        MarkerCollection.MarkerGroup group = new MarkerGroup();
        return group;
    }

    @Override
    public boolean a(Marker latLng) {
        // The clicked marker is matched as a key of the index first. Otherwise it is found by exact
        // == comparison of b().f and b().g, where markers at the same position resolve to whichever
        // one the HashMap iteration reaches first.
        Crashlytics.log("Marker | Lat : " + latLng.getPosition().latitude + " | Long : " + latLng.getPosition().longitude + " clicked");
        Marker markerClicked = groupsByMarker.containsKey(latLng) ? latLng : null;
        for (Marker item : groupsByMarker.keySet()) {
            if (markerClicked != null) {
                break;
            }
            boolean isLat = latLng.getPosition().latitude == item.getPosition().latitude;
            boolean isLong = latLng.getPosition().longitude == item.getPosition().longitude;
            Crashlytics.log("Marker | Lat : " + item.getPosition().latitude + " | Long : " + item.getPosition().longitude);

            if (isLat && isLong) {
                markerClicked = item;
                break;
            } else {
                collection:
                for (Marker marker : Collections.unmodifiableCollection(groupsByMarker.get(item).markers)) {
                    Crashlytics.log("Marker | Lat : " + marker.getPosition().latitude + " | Long : " + marker.getPosition().longitude);

                    isLat = latLng.getPosition().latitude == marker.getPosition().latitude;
                    isLong = latLng.getPosition().longitude == marker.getPosition().longitude;
                    if (isLat && isLong) {
                        markerClicked = marker;
                        break collection;
                    }
                }
                if (markerClicked != null) {
                    break;
                }
            }
        }
        // This returns false when no marker matches or the owning group has no click listener.
        if (markerClicked != null) {
            MarkerCollection.MarkerGroup group = groupsByMarker.get(markerClicked);
            if (group != null && group.clickListener != null) {
                return group.clickListener.a(markerClicked);
            }
        }
        return false;
    }

    public class MarkerGroup {
        public final Set<Marker> markers = new HashSet<Marker>();
        public y1.f.a.b.m.b.d clickListener;

        public MarkerGroup() {
        }

        /**
         * The marker is created on the map first, then recorded in both this group's set and the
         * shared index. Markers added any other way are invisible to click lookup.
         */
        public Marker addMarker(MarkerOptions opts) {
            Marker marker = map.addMarker(opts);
            markers.add(marker);
            groupsByMarker.put(marker, this);
            return marker;
        }

        /**
         * Sets a listener for clicks on the markers in this group. Only one click listener can be registered
         * per group. Only one group's on-click listener is called. Calling this method with {@code null} as
         * the argument clears the on-click listener.
         *
         * @param listener on-click listener for the markers in this group
         */
        public void setOnClickListener(y1.f.a.b.m.b.d listener) {
            // This replaces any earlier listener, so only the last one set is called.
            clickListener = listener;
        }

        /**
         * Info window clicks are not handled; the given listener is ignored.
         *
         * @param listener on-info-window-click listener for the markers in this group
         */
        public void setOnInfoWindowClickListener(y1.f.a.b.m.b.c listener) {
        }
    }
}
