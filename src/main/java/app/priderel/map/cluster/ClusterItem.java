package app.priderel.map.cluster;

/**
 * Anything that can be clustered must implement this interface.
 */
public interface ClusterItem {
}
