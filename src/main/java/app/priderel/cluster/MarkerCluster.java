/*
 * Keeps the position and item list it was built with and returns them unchanged; the list is held
 * by reference, so later changes to it also change the items and size this cluster reports.
 */
package app.priderel.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.List;

import app.priderel.map.cluster.Cluster;
import app.priderel.map.cluster.ClusterItem;

/** Items shown together at one position on the map. */
public class MarkerCluster<T extends ClusterItem> implements Cluster<T> {
    public final LatLng position;
    public final List<T> items;

    public MarkerCluster(LatLng position, List<T> items) {
        this.position = position;
        this.items = items;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public Collection<T> getItems() {
        return items;
    }

    @Override
    public int getClusterSize() {
        return items.size();
    }
}
