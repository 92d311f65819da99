/*
 * Runs after the device disconnects at sync completion. In this order, it frees subclass
 * resources, releases the sync manager, cancels all service subscriptions and stops the service.
 */
package app.device.sync;

import bluetooth.gatt.GattConnection;

public class ServiceStopAction implements GattConnection.DisconnectListener {
    public final SyncCompleteAction owner;

    public ServiceStopAction(SyncCompleteAction owner) {
        this.owner = owner;
    }

    @Override
    public void onDisconnected() {
        owner.service.releaseResources();
        owner.service.syncManager.release();
        owner.service.subscriptions.unsubscribe();
        owner.service.stopSelf();
    }
}
