/*
 * Polls the map camera every 200 ms until two consecutive reads match, then treats the camera as
 * settled. At that point it shows the secondary footer unless the loader state is 4, and turns the
 * cluster manager's camera events back on.
 */
package app.priderel.view;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity.CameraIdleCallback;

public class CameraIdleListener implements Runnable {
    public final CameraIdleCallback owner;
    public final PrideRelPanels panels;
    public final Handler handler;
    /**
     * Null at first, so the first run never matches and always schedules at least one more check.
     */
    public CameraPosition lastPosition;

    public CameraIdleListener(CameraIdleCallback map, PrideRelPanels panels, Handler handler) {
        this.owner = map;
        this.panels = panels;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Example: equal reads at 0 ms and 200 ms end the loop on the second run; any movement in
        // between makes the newest position the next one to compare against.
        if (this.owner.activity.googleMap.getCameraPosition().equals(this.lastPosition)) {
            boolean isProcessingMarker = LoaderHolder.getInstance().state == 4;
            if (!isProcessingMarker) {
                this.panels.showSecondaryFooter();
            }
            this.owner.activity.clusterManager.cameraEventsEnabled = true;
            return;
        }

        this.lastPosition = this.owner.activity.googleMap.getCameraPosition();
        // Reposting this same runnable on the given handler keeps the loop going.
        this.handler.postDelayed(this, 200);
    }
}
