package app.priderel.marker;

import app.priderel.map.cluster.ClusterItem;

/**
 * A club finder map marker; the cluster manager groups these.
 */
public interface MapMarkerItem extends ClusterItem {
}
