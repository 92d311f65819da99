package app.priderel.cluster;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.priderel.cluster.view.ClubRenderer;
import app.priderel.map.ClubMapMarker;

/**
 * Shows the club finder's clubs on the map: the items handed to its algorithm are drawn by the
 * renderer on each cluster() (a plain stand-in for a map clustering utility: every club is drawn
 * as its own marker), and the map's marker taps are passed on to the renderer.
 */
public class MarkerClusterManager<T extends ClubMapMarker> implements y1.f.a.b.m.b.b_2, y1.f.a.b.m.b.d {
    public final GoogleMap map;
    public final ReadWriteLock algorithmLock = new ReentrantReadWriteLock();
    public final Algorithm<T> algorithm = new Algorithm<>();
    public final ClubRenderer renderer;

    public MarkerClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new ClubRenderer(map);
    }

    /** Redraws the items the algorithm holds. */
    public void cluster() {
        List<ClubMapMarker> items;
        algorithmLock.readLock().lock();
        try {
            items = new ArrayList<>(algorithm.items);
        } finally {
            algorithmLock.readLock().unlock();
        }
        renderer.render(items);
    }

    public void onCameraChange(CameraPosition cameraPosition) {
        cluster();
    }

    /** A marker tap. */
    @Override
    public boolean a(Marker marker) {
        return renderer.onMarkerClick(marker);
    }

    /** The items to show, in the order they were added. */
    public static class Algorithm<T> {
        final List<T> items = new ArrayList<>();

        public void addItems(Collection<T> newItems) {
            items.addAll(newItems);
        }

        public void removeItem(int index) {
            items.remove(index);
        }

        public void clearItems() {
            items.clear();
        }
    }

    public interface ClusterItemClickListener<T extends ClubMapMarker> {
        boolean onClusterItemClick(T item, Marker marker);
    }

    public interface ClusterClickListener<T extends ClubMapMarker> {
        boolean onClusterClick(MarkerCluster<T> cluster);
    }
}
