/*
 * Handles one reminder-service connection: once ready it sends the holder's init command, and on
 * an incoming packet it logs the bytes and disconnects the forwarder.
 */
package app.zallafen.go.notification;

import android.bluetooth.BluetoothGattCharacteristic;

import com.crashlytics.android.Crashlytics;

import velrato.android.library.zallafen.domain.model.jstyle.device.go.reminder.ZallaFenGoReminderService;

public class CallReminderListener extends ZallaFenGoReminderService.ConnectionCallback {

  public CallReminderListener(ZallaFenGoReminderService.StopForwardingTask holder) {
    // ConnectionCallback is an inner class of the service, so its constructor must be bound to the
    // holder's service instance as the enclosing object.
    holder.service.super();
    this.holder = holder;
  }

  public final ZallaFenGoReminderService.StopForwardingTask holder;

  @Override
  public void onDataReceived(BluetoothGattCharacteristic characteristic) {
    byte[] value = characteristic.getValue();

    StringBuilder logBuilder = new StringBuilder("onPacket : ");
    String packetText = "";
    for (byte packetByte : value) {
      packetText = packetText + " " + (packetByte & 0xFF);
    }
    Crashlytics.log(logBuilder.append(packetText).toString());

    this.holder.service.forwarder.disconnect(null);
  }

  @Override
  public void onReady() {
    super.onReady();
    this.holder.sendInitCommand();
  }
}
