package app.device.sync;

import rx.functions.Action1;

/**
 * Disconnects from the device when the sync emits a result
 */
public class SyncCompleteAction implements Action1 {
    public final SyncService2 service;

    public SyncCompleteAction(SyncService2 service) {
        this.service = service;
    }

    /**
     * The emitted count is not used; any result triggers the disconnect.
     */
    @Override
    public void call(Object o) {
        Integer zero = (Integer) o;
        service.connection.disconnect(new ServiceStopAction(this));
    }
}
