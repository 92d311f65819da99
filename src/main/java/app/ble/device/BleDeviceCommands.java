package app.ble.device;

import app.ble.command.request.TimeFormatCommand;
import app.ble.profile.BleUserProfile;
import app.device.sync.SyncController;
import app.fitness.units.DistanceUnit;
import app.fitness.units.Timestamp;

import android.content.Intent;

/**
 * The settings screens' view of a band's sync controller: each set* call schedules its packet on
 * the band's sync service, whose queue {@link #send()} flushes by connecting to the saved band.
 */
public abstract class BleDeviceCommands extends SyncController {

    /** The intent that clears the service's packet queue (sent when a settings push is cancelled). */
    public Intent createServiceIntent() {
        return buildStartIntent();
    }

    public void setDeviceName(String name) {
        sendAction(name);
    }

    public void setTimeFormat(TimeFormatCommand.TimeFormat format) {
        sendCommand(format);
    }

    public void setCurrentTime() {
        requestRefresh();
    }

    public void setDailyTarget(int steps) {
        sendInterval(steps);
    }

    public void setDistanceUnit(DistanceUnit unit) {
        sendUnits(unit);
    }

    public void setUserProfile(BleUserProfile profile) {
        sendUserProfile(profile);
    }

    /** Asks for the days since the last sync. */
    public void setCredentials(Timestamp lastSync) {
        sendSettingRange(lastSync);
    }

    public void send() {
        startPendingAction();
    }
}
