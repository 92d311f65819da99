/*
 * Holds the device repository, Bluetooth adapter controller, command sender and user profile for
 * the settings screen and pushes settings to the device. testDropped enables Bluetooth and, once
 * the adapter reports enabled, queues commands chosen by the synced flag and sends them; the
 * getters read straight through to the repository and profile.
 */
package app.settings.model;

import app.ble.command.request.TimeFormatCommand;
import app.ble.profile.BleUserProfile;
import app.data.rx.ErrorAction;
import app.fitness.units.DistanceUnit;
import app.fitness.units.Timestamp;
import app.zallafen.one.device.ZallaFenOneCommands;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.profile.store.UserProfile;
import app.workout.model.Gender;
import bluetooth.gatt.AdapterController;
import rx.subscriptions.CompositeSubscription;

public class SettingsModel {

    /**
     * Holds the subscription testDropped makes; clearing it, as the presenter's onCancel does,
     * drops a pending send.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * When true, testDropped sends only the device name; when false, it sends time format, current
     * time, daily target, distance unit, user profile and credentials.
     */
    public boolean synced = false;

    public ZallaFenOneDevice repository;
    public AdapterController bluetoothManager;
    public ZallaFenOneCommands device;
    public UserProfile userProfile;

    public void testDropped() {
        subscriptions.add(new h2.i<Boolean>(bluetoothManager.enable()::subscribe)

                .a(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        boolean enabled = (boolean) o;

                        // If the adapter reports false, nothing is queued or sent.
                        if (enabled) {
                            boolean syncing = synced;
                            if (syncing) {
                                device.setDeviceName(getDeviceName());
                            } else {
                                TimeFormatCommand.TimeFormat format = userProfile.is24HourClock()
                                        ? TimeFormatCommand.TimeFormat._24_HOUR
                                        : TimeFormatCommand.TimeFormat._12_HOUR;
                                device.setTimeFormat(format);
                                device.setCurrentTime();
                                device.setDailyTarget(getSteps());
                                device.setDistanceUnit(dialogState);
                                // Weight is rounded to the nearest whole kilogram, so 72.5 becomes
                                // 73 and 72.4 becomes 72.
                                device.setUserProfile(new BleUserProfile(getGender(), getAge(), userProfile.getHeightCm(), Math.round(userProfile.getWeightInKg().getValue())));

                                ZallaFenOneDevice repository = SettingsModel.this.repository;
                                Timestamp credentials = repository.getCredentials();
                                device.setCredentials(credentials);
                            }

                            // send runs in both branches, after whichever commands were queued.
                            device.send();
                        }
                    }
                }, new ErrorAction()));
    }

    public int getSteps() {
        return repository.getDailyTarget();
    }

    public String getDeviceName() {
        return repository.getDeviceName();
    }

    public Gender getGender() {
        return userProfile.getGender();
    }

    public int getAge() {
        return userProfile.getAge();
    }

    public Timestamp getBirthday() {
        return userProfile.getBirthday();
    }

    /**
     * Distance unit passed to setDistanceUnit; it is null unless assigned from outside this class.
     */
    public DistanceUnit dialogState;
}
