/*
 * Appends each SleepDay emitted by the sync manager to the service's shared activities list, which
 * ActivitySyncer later sorts and processes.
 */
package app.device.sync;

import app.ble.parser.model.SleepDay;
import rx.functions.Action1;

public class ActivityCollector implements Action1 {
    public final SyncService2 service;

    public ActivityCollector(SyncService2 service) {
        this.service = service;
    }

    @Override
    public void call(Object o) {
        SleepDay activity = (SleepDay) o;
        service.activities.add(activity);
    }
}
