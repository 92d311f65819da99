package app.priderel.map.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/**
 * A group of clustered items shown at one position on the map.
 */
public interface Cluster<T extends ClusterItem> {
    /**
     * The position of this Cluster.
     */
    LatLng getPosition();

    /**
     * The collection of items that belong to this Cluster.
     */
    Collection<T> getItems();

    /**
     * The number of items belonging to this Cluster.
     */
    int getClusterSize();
}
