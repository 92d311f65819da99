package app.priderel.cluster.view;

import com.google.android.gms.maps.model.LatLng;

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
    public final y1.f.a.b.m.b map;
    public y1.f.a.b.m.i.b selectedMarker;
    public LatLng selectedPosition;
    /** Markers whose look is reset to the default one on the next render. */
    public final List<PendingMarker> markersToRefresh = new ArrayList<>();
    public MarkerClusterManager.ClusterItemClickListener<ClubMapMarker> itemClickListener;
    public MarkerClusterManager.ClusterClickListener<ClubMapMarker> clusterClickListener;
    private final Map<y1.f.a.b.m.i.b, ClubMapMarker> markerItems = new HashMap<>();

    public ClubRenderer(y1.f.a.b.m.b map) {
        this.map = map;
    }

    public void render(List<ClubMapMarker> items) {
        for (PendingMarker pending : markersToRefresh) {
            pending.marker.a(w1.a.b.b.g.e.b(R.drawable.club_marker_default));
        }
        markersToRefresh.clear();
        for (y1.f.a.b.m.i.b marker : markerItems.keySet()) {
            marker.c();
        }
        markerItems.clear();
        for (ClubMapMarker item : items) {
            y1.f.a.b.m.i.c options = new y1.f.a.b.m.i.c().a(item.location);
            boolean selected = item.location.equals(selectedPosition);
            options.i = w1.a.b.b.g.e.b(selected ? R.drawable.club_marker_selected : R.drawable.club_marker_default);
            y1.f.a.b.m.i.b marker = map.a(options);
            if (selected) {
                selectedMarker = marker;
            }
            markerItems.put(marker, item);
        }
    }

    public boolean onMarkerClick(y1.f.a.b.m.i.b marker) {
        ClubMapMarker item = markerItems.get(marker);
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item, marker);
    }

    /** A marker to redraw, with the club it shows (null: none). */
    public static class PendingMarker {
        public final y1.f.a.b.m.i.b marker;
        public final ClubMapMarker item;

        public PendingMarker(y1.f.a.b.m.i.b marker, ClubMapMarker item) {
            this.marker = marker;
            this.item = item;
        }
    }
}
