package sync.presenter;

import app.ble.command.request.TimeFormatCommand.TimeFormat;
import app.fitness.units.DistanceUnit;
import app.fitness.units.Timestamp;
import app.zallafen.go.device.ZallaFenGoCommands;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.ble.profile.UserProfile;
import app.profile.store.UserDetails;
import app.workout.model.Gender;
import bluetooth.gatt.AdapterController;

import rx.subscriptions.CompositeSubscription;

public class SyncPresenter {
    public ZallaFenGoDevice metricsStore;
    public ZallaFenGoCommands metricsWriter;
    public AdapterController syncer;
    public UserDetails userRepository;
    public DistanceUnit userSettings;

    public CompositeSubscription subscriptions = new CompositeSubscription();

    public int getSyncedCount() {
        return metricsStore.getDailyTarget();
    }

    public Gender getGender() {
        return (userRepository.getGender());
    }

    public int getAge() {
        return (userRepository.getAge());
    }

    public Timestamp getBirthday() {
        return (userRepository.getBirthday());
    }

    /**
     * Commands are sent in this order: clock format, refresh, initial sync, interval, units, user
     * profile, last-sync ranges, then the start of pending actions. Nothing is sent when shouldSync
     * is false.
     */
    public void syncMeasurements(Boolean shouldSync) {
        if (shouldSync) {
            // The device uses a 12-hour format only when the user does not use a 24-hour clock.
            final TimeFormat format = (!userRepository.is24HourClock() ? TimeFormat._12_HOUR : TimeFormat._24_HOUR);
            metricsWriter.sendCommand(format);
            metricsWriter.requestRefresh();
            metricsWriter.requestInitialSync();
            metricsWriter.sendInterval(getSyncedCount());
            metricsWriter.sendUnits(userSettings);
            // Weight is rounded to whole kilograms; for example 72.6 becomes 73.
            metricsWriter.sendUserProfile(new UserProfile(getGender(), userRepository.getHeightCm(), Math.round(userRepository.getWeightInKg().getValue()), getAge()));
            // The days since the last sync are asked, as summaries (steps) and in detail; now becomes the last sync.
            Timestamp lastSync = metricsStore.getCredentials();
            metricsStore.setLastSync(Timestamp.now());
            metricsWriter.sendSettingRange(lastSync);
            metricsWriter.sendSyncRange(lastSync);
            metricsWriter.startPendingAction();
        }
    }

}
