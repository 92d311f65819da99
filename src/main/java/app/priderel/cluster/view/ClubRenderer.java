/*
 * Each render starts over: pending markers are reset, every marker from the previous render is
 * taken off the map, then one marker per item is added and remembered with its item. Taps are
 * looked up in that marker-to-item map, so only markers from the latest render lead to a club. The
 * selected look depends only on selectedPosition matching an item's location.
 */
package app.priderel.cluster.view;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.priderel.cluster.MarkerClusterManager;
import app.priderel.map.ClubMapMarker;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * Draws one marker per club, the selected club's position with the selected icon, and passes a
 * marker tap on as a tap on its club.
 */
public class ClubRenderer {
    public final GoogleMap map;
    /**
     * Only assigned when an item matches selectedPosition; after a render with no match it still
     * holds the marker from an earlier render.
     */
    public Marker selectedMarker;
    public LatLng selectedPosition;
    /** Markers whose look is reset to the default one on the next render. */
    public final List<PendingMarker> markersToRefresh = new ArrayList<>();
    public MarkerClusterManager.ClusterItemClickListener<ClubMapMarker> itemClickListener;
    public MarkerClusterManager.ClusterClickListener<ClubMapMarker> clusterClickListener;
    private final Map<Marker, ClubMapMarker> markerItems = new HashMap<>();

    public ClubRenderer(GoogleMap map) {
        this.map = map;
    }

    public void render(List<ClubMapMarker> items) {
        // Pending resets run before the old markers are removed, and the list is emptied so each
        // pending marker is reset only once.
        for (PendingMarker pending : markersToRefresh) {
            pending.marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.club_marker_default));
        }
        markersToRefresh.clear();
        // Removing before adding means even a club that is still listed gets a fresh marker, so
        // Marker keys from earlier renders map to no item.
        for (Marker marker : markerItems.keySet()) {
            marker.remove();
        }
        markerItems.clear();
        for (ClubMapMarker item : items) {
            MarkerOptions options = new MarkerOptions().position(item.location);
            // LatLng equality compares exact coordinates: with selectedPosition (52.37, 4.89),
            // only an item at exactly that point is selected. When selectedPosition is null, no
            // item is selected.
            boolean selected = item.location.equals(selectedPosition);
            options.icon = BitmapDescriptorFactory.fromResource(selected ? R.drawable.club_marker_selected : R.drawable.club_marker_default);
            Marker marker = map.addMarker(options);
            if (selected) {
                selectedMarker = marker;
            }
            markerItems.put(marker, item);
        }
    }

    public boolean onMarkerClick(Marker marker) {
        ClubMapMarker item = markerItems.get(marker);
        // False when the marker is not from the latest render, no listener is set, or the listener
        // returns false.
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item, marker);
    }

    /** A marker to redraw, with the club it shows (null: none). */
    public static class PendingMarker {
        public final Marker marker;
        public final ClubMapMarker item;

        public PendingMarker(Marker marker, ClubMapMarker item) {
            this.marker = marker;
            this.item = item;
        }
    }
}
