/*
 * Turns sync requests into service intents built by ZallaFenGoServiceIntents, each with a fixed
 * action string and optional extras. It also stores and removes the paired device under the
 * preference keys that ZallaFenGoDevice reads.
 */
package app.zallafen.go.device;

import android.content.Intent;

import androidx.annotation.Nullable;

import app.core.BaseApplication;
import app.device.sync.Packet;
import app.device.sync.SyncController;
import app.util.CommonUtils;

public class ZallaFenGoCommands extends SyncController {
    public ZallaFenGoServiceIntents serviceIntentFactory;

    /**
     * The stored address is what ZallaFenGoDevice.getName and getPendingAction later return.
     */
    public void saveDevice(String name, String address) {
        CommonUtils.setStringPreference(BaseApplication.preferences.prefs, "device.neo_health_go.name", name);
        CommonUtils.setStringPreference(BaseApplication.preferences.prefs, "device.neo_health_go.mac_address", address);
    }

    @Override
    public Intent buildStartIntent() {
        // The start intent carries the clear-queue action.
        return this.serviceIntentFactory.buildIntent().setAction("action_clear_queue");
    }

    @Override
    public Intent buildStopIntent() {
        return this.serviceIntentFactory.buildIntent().setAction("action_disconnect");
    }

    @Override
    @Nullable
    public String getPendingAction() {
        // This returns the saved MAC address, or null when no device is saved.
        return BaseApplication.preferences.prefs.getString("device.neo_health_go.mac_address", null);
    }

    public void clearDevice() {
        CommonUtils.removePreference(BaseApplication.preferences.prefs, "device.neo_health_go.name");
        CommonUtils.removePreference(BaseApplication.preferences.prefs, "device.neo_health_go.mac_address");
        // Removing last_sync makes ZallaFenGoDevice.getCredentials fall back to a timestamp of 0.
        CommonUtils.removePreference(BaseApplication.preferences.prefs, "device.neo_health_go.last_sync");
    }

    @Override
    public Intent buildActionIntent(String macAddress) {
        // The address travels as the extra_mac_address extra on an action_connect intent.
        Intent startServiceIntent = this.serviceIntentFactory.buildIntent();
        startServiceIntent.putExtra("extra_mac_address", macAddress);
        return startServiceIntent.setAction("action_connect");
    }

    @Override
    public Intent buildPacketIntent(Packet packet) {
        Intent startServiceIntent = this.serviceIntentFactory.buildIntent();
        // Only the packet's raw bytes are sent, under extra_packet.
        startServiceIntent.putExtra("extra_packet", packet.data);
        return startServiceIntent.setAction("action_schedule_packet");
    }
}
