/*
 * Sends commands to the sync service by wrapping each command's packet in an Intent and starting
 * the service with it. Subclasses decide how packet, action, start and stop intents are built and
 * which action, if any, is pending. Every send method goes through sendPacket, so the service is
 * started once per packet.
 */
package app.device.sync;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ble.command.config.IntConfigCommand;
import app.ble.command.config.IntSettingCommand;
import app.ble.command.request.DateTimeCommand;
import app.ble.command.request.InitialSyncCommand;
import app.ble.command.request.TextCommand;
import app.ble.command.request.ThreeByteCommand;
import app.ble.command.request.TimeFormatCommand;
import app.ble.command.request.UnitCommand;
import app.ble.command.request.UserInfoCommand;
import app.ble.profile.UserProfile;
import app.fitness.units.DistanceUnit;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

public abstract class SyncController {
    /**
     * The context comes from the ViewUtils singleton when the controller is constructed, so that
     * instance must be ready by then.
     */
    public Context context = ViewUtils.getInstance().getContext();

    public abstract Intent buildPacketIntent(Packet packet);

    public abstract Intent buildActionIntent(String action);

    public abstract Intent buildStartIntent();

    public abstract Intent buildStopIntent();

    @Nullable
    public abstract String getPendingAction();

    public boolean startPendingAction() {
        String action = getPendingAction();
        // A null or empty action starts nothing and returns false.
        boolean pending = !TextUtils.isEmpty(action);
        if (pending) {
            Intent intent = buildActionIntent(action);
            context.startService(intent);
        }

        return pending;
    }

    public void sendAction(String action) {
        Packet packet = new TextCommand(action).packet;
        sendPacket(packet);
    }

    public void sendPacket(Packet packet) {
        Intent intent = buildPacketIntent(packet);
        context.startService(intent);
    }

    public void requestInitialSync() {
        Packet packet = new InitialSyncCommand().packet;
        sendPacket(packet);
    }

    public void requestRefresh() {
        Packet packet = new DateTimeCommand().packet;
        sendPacket(packet);
    }

    public void sendCommand(TimeFormatCommand.TimeFormat timeFormat) {
        Packet packet = new TimeFormatCommand(timeFormat).packet;
        sendPacket(packet);
    }

    public void sendInterval(int index) {
        Packet packet = new ThreeByteCommand(index).packet;
        sendPacket(packet);
    }

    public void sendUnits(DistanceUnit distanceUnit) {
        Packet packet = new UnitCommand(distanceUnit).packet;
        sendPacket(packet);
    }

    public void sendUserProfile(UserProfile profile) {
        Packet packet = new UserInfoCommand(
                profile.gender, profile.height, profile.weight, profile.age, profile.strideLength).packet;
        sendPacket(packet);
    }

    /**
     * Sends one IntSettingCommand per day index from 0 to days inclusive. If daysBetween gives 3,
     * days becomes 4 and five packets go out; the cap of 29 limits a call to 30 packets.
     */
    public void sendSettingRange(Timestamp reference) {
        Timestamp today = Timestamp.now();
        int days = reference.daysBetween(today);
        days += 1;

        if (days > 29) {
            days = 29;
        }

        for (int i = 0; i <= days; i++) {
            Packet packet = new IntSettingCommand(i).packet;
            sendPacket(packet);
        }
    }

    /**
     * Follows the same range rule and cap as sendSettingRange, but sends IntConfigCommand packets.
     */
    public void sendSyncRange(Timestamp activity) {
        Timestamp today = Timestamp.now();
        int days = activity.daysBetween(today);
        days += 1;

        if (days > 29) {
            days = 29;
        }

        for (int i = 0; i <= days; i++) {
            Packet packet = new IntConfigCommand(i).packet;
            sendPacket(packet);
        }
    }
}
