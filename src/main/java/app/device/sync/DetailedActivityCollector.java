/*
 * Appends each SleepSummary emitted by the sync manager to the service's detailedActivities list,
 * which ActivitySyncer later sorts and processes per day.
 */
package app.device.sync;

import app.ble.parser.model.SleepSummary;
import rx.functions.Action1;

public class DetailedActivityCollector implements Action1 {
    public final SyncService2 service;

    public DetailedActivityCollector(SyncService2 service) {
        this.service = service;
    }

    @Override
    public void call(Object o) {
        SleepSummary summary = (SleepSummary) o;
        service.detailedActivities.add(summary);
    }
}
