/*
 * Waits for the map camera to stop moving, checking every 200 ms. Once it has stopped, it
 * re-enables the cluster manager's camera events and asks the activity to request clubs for the
 * new view.
 */
package app.priderel.view;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;

import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity;

public class CameraIdleWaiter implements Runnable {
    public final PrideRelActivity.LocationConnectionCallbacks owner;
    public final Handler handler;
    /**
     * Starts null, so at least two runs happen before requestClubs is called.
     */
    public CameraPosition lastPosition;

    public CameraIdleWaiter(PrideRelActivity.LocationConnectionCallbacks callbacks, Handler handler) {
        this.owner = callbacks;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Equal consecutive positions mean the camera did not move during the last 200 ms.
        if (this.owner.activity.googleMap.getCameraPosition().equals(this.lastPosition)) {
            this.owner.activity.clusterManager.cameraEventsEnabled = true;
            this.owner.activity.requestClubs();
            return;
        }

        this.lastPosition = this.owner.activity.googleMap.getCameraPosition();
        this.handler.postDelayed(this, 200);
    }
}
