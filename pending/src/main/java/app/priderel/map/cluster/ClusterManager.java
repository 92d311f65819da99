/*
 * Groups map items into clusters and recomputes them off the main thread. The constructor builds a
 * MarkerCollection over the map with two marker groups, a MarkerClusterRenderer and an
 * AlgorithmDecorator around BasicAlgorithm, then attaches the renderer's click listeners to both
 * groups. Each call to a() cancels the current ManualClusterTask and starts a new one. The new
 * task computes clusters under dataLock's read lock and passes the resulting set to the renderer's
 * markerUpdater. Marker clicks arriving through a(marker) are resolved by markerCollection.
 */
package app.priderel.map.cluster;

import android.content.Context;
import android.os.AsyncTask;

import app.priderel.map.cluster.algo.AlgorithmDecorator;
import app.priderel.map.cluster.algo.BasicAlgorithm;
import app.priderel.map.cluster.algo.ClusterAlgorithm;
import app.priderel.map.cluster.render.ClusterRenderer;
import app.priderel.map.cluster.render.MarkerClusterRenderer;
import app.priderel.map.cluster.render.PrimaryInfoWindowClickListener;
import app.priderel.map.cluster.render.PrimaryMarkerClickListener;
import app.priderel.map.cluster.render.SecondaryInfoWindowClickListener;
import app.priderel.map.cluster.render.SecondaryMarkerClickListener;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Groups items on a map and re-clusters them for the current zoom level.
 * <p/>
 * ClusterManager should be added to the map as an: <ul> <li>{@link
 * y1.f.a.b.m.b.b_2}</li> <li>{@link y1.f.a.b.m.b.c}</li> <li>{@link
 * y1.f.a.b.m.b.d}</li> </ul>
 */
public class ClusterManager<T extends ClusterItem>
        implements y1.f.a.b.m.b.b_2, y1.f.a.b.m.b.d, y1.f.a.b.m.b.c {
    /**
     * Owns the marker-to-group index; primaryCollection and secondaryCollection are groups created
     * from it, so their markers resolve back through it on click.
     */
    public final MarkerCollection markerCollection;
    public final MarkerCollection.MarkerGroup primaryCollection;
    public final MarkerCollection.MarkerGroup secondaryCollection;
    /**
     * ManualClusterTask holds only the read side while the algorithm computes, so overlapping
     * tasks can read at the same time.
     */
    public final ReadWriteLock dataLock = new ReentrantReadWriteLock();
    public y1.f.a.b.m.b map;
    public ClusterManager.ClusterCallback pendingCallback;
    /**
     * Replaced on every a() call and swapped only while clusterLock's write lock is held.
     */
    public ClusterManager<T>.ManualClusterTask clusterTask;
    public final ReadWriteLock clusterLock = new ReentrantReadWriteLock();
    public ClusterAlgorithm<T> algorithm;
    public ClusterRenderer<T> renderer;

    /**
     * Creates ClusterManager
     *
     * @param context context
     * @param map     map
     */
    public ClusterManager(Context context, y1.f.a.b.m.b map) {

        MarkerCollection markers = new MarkerCollection(map);

        this.map = map;
        this.markerCollection = markers;
        // Both groups must exist before the listener wiring below, which reaches them through the
        // renderer's clusterManager field.
        this.primaryCollection = markerCollection.createGroup();
        this.secondaryCollection = markerCollection.createGroup();
        renderer = new MarkerClusterRenderer<T>(context, map, this);
        algorithm = new AlgorithmDecorator<T>(new BasicAlgorithm<T>());
        // An initial task that is never executed, so the first a() call has something to cancel
        // without a null check.
        clusterTask = new ManualClusterTask();

        ((MarkerClusterRenderer<T>) renderer).clusterManager.secondaryCollection
                .setOnClickListener(new SecondaryMarkerClickListener((MarkerClusterRenderer<T>) renderer));
        ((MarkerClusterRenderer<T>) renderer).clusterManager.secondaryCollection
                .setOnInfoWindowClickListener(new SecondaryInfoWindowClickListener((MarkerClusterRenderer<T>) renderer));
        ((MarkerClusterRenderer<T>) renderer).clusterManager.primaryCollection
                .setOnClickListener(new PrimaryMarkerClickListener((MarkerClusterRenderer<T>) renderer));
        ((MarkerClusterRenderer<T>) renderer).clusterManager.primaryCollection
                .setOnInfoWindowClickListener(new PrimaryInfoWindowClickListener((MarkerClusterRenderer<T>) renderer));
    }

    // Reads the pending callback; nothing is invoked on it.
    public static void flushCallback(ClusterManager clusterManager) {
        ClusterCallback pendingCallback = clusterManager.pendingCallback;
    }

    /**
     * Returns whatever markerCollection resolves; true means a group's click listener handled the
     * marker.
     */
    @Override
    public boolean a(y1.f.a.b.m.i.b marker) {
        return markerCollection.a(marker);
    }

    /**
     * Re-clusters the items for the current zoom level on a background thread.
     */
    public void a() {
        // The write lock makes cancel-and-replace one step with respect to other a() callers, so
        // two calls cannot each start a task and lose track of one.
        clusterLock.writeLock().lock();
        try {
            // Attempt to cancel the in-flight request.
            clusterTask.cancel(true);
            // An AsyncTask instance can run only once, so every request needs a fresh task.
            clusterTask = new ManualClusterTask();
            // THREAD_POOL_EXECUTOR lets tasks run in parallel instead of queuing behind each
            // other; the float from map.b().g goes in as the task's only parameter.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{map.b().g});
        } finally {
            clusterLock.writeLock().unlock();
        }
    }

    public interface ClusterItemListener<T extends ClusterItem> {
    }

    public interface ClusterCallback {

    }

    public interface ClusterListener<T extends ClusterItem> {

    }

    public class ManualClusterTask extends AsyncTask {

        public long startTime;

        @Override
        public Object doInBackground(Object[] params) {
            // Released in finally so the lock is freed even if getClusters throws.
            dataLock.readLock().lock();
            try {
                // Expects params to be a Float[] with at least one element, as a() supplies.
                return algorithm.getClusters(((Float) ((Float[]) params)[0]));
            } finally {
                dataLock.readLock().unlock();
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so startTime marks when the request
            // began.
            startTime = System.currentTimeMillis();

        }

        @Override
        public void onPostExecute(Object object) {
            // AsyncTask skips onPostExecute for a cancelled task, so a superseded request never
            // reaches the renderer.
            Set set = (Set) object;
            ((MarkerClusterRenderer<T>) renderer).markerUpdater.queue(set);
            ClusterManager.flushCallback(ClusterManager.this);
            String message = "Execution time : " + (System.currentTimeMillis() - startTime);
        }
    }

}
