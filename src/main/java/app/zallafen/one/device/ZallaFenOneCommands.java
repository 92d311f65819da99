/*
 * Builds Intents for the device service, each taken from intentFactory with its own action string,
 * and keeps the paired device's name and MAC address in shared preferences. intentFactory must be
 * set before any build call.
 */
package app.zallafen.one.device;

import android.content.Intent;

import androidx.annotation.Nullable;

import app.core.BaseApplication;
import app.device.sync.Packet;
import app.device.sync.SyncController;

public class ZallaFenOneCommands extends app.ble.device.BleDeviceCommands {
  public ZallaFenOneIntentProvider intentFactory;
  @Override
  @Nullable()
  public String getPendingAction() {
    // Returns the saved MAC address, or null when no device has been saved or after clearDevice
    // has run.
    return BaseApplication.preferences.sharedPreferences.getString("device.neo_health_one.mac_address", null);
  }

  @Override
  public Intent buildStartIntent() {
    return intentFactory.buildIntent().setAction("action_clear_queue");
  }

  @Override
  public Intent buildStopIntent() {
    return intentFactory.buildIntent().setAction("action_disconnect");
  }

  @Override
  public Intent buildActionIntent(String key) {
    Intent buildIntent = intentFactory.buildIntent();
    // The key is sent as the MAC address extra of a connect action.
    buildIntent.putExtra("extra_mac_address", key);
    buildIntent.setAction("action_connect");
    return buildIntent;
  }

  @Override
  public Intent buildPacketIntent(Packet packet) {
    Intent buildIntent = intentFactory.buildIntent();
    buildIntent.putExtra("extra_packet", packet.data);
    buildIntent.setAction("action_schedule_packet");
    return buildIntent;
  }

  public void clearDevice() {
    BaseApplication.preferences.sharedPreferences.edit().remove("device.neo_health_one.name").apply();
    // Each key is removed in its own edit and apply, so the three removals are not one atomic
    // change.
    BaseApplication.preferences.sharedPreferences.edit().remove("device.neo_health_one.mac_address").apply();
    BaseApplication.preferences.sharedPreferences.edit().remove("device.neo_health_one.last_sync").apply();
  }

  /**
   * The first argument is stored as the name and the second as the MAC address.
   */
  public void saveDevice(String str, String str2) {
    BaseApplication.preferences.sharedPreferences.edit().putString("device.neo_health_one.name", str).apply();
    BaseApplication.preferences.sharedPreferences.edit().putString("device.neo_health_one.mac_address", str2).apply();
  }
}
