/*
 * Sends a message reminder in two parts: onReady sends the first chunk, the first reply triggers
 * the second part, and a second reply starting with 0x4d ends the connection unless the reminder
 * is a call. packetCount starts at zero for each listener and tracks which reply is being handled.
 */
package app.zallafen.go.notification;

import android.bluetooth.BluetoothGattCharacteristic;

import com.crashlytics.android.Crashlytics;

import app.ble.command.request.NotificationCommand;
import app.ble.command.request.NotificationType;
import velrato.android.library.zallafen.domain.model.jstyle.device.go.reminder.ZallaFenGoReminderService;

public class MessageReminderListener extends ZallaFenGoReminderService.ConnectionCallback {
  public int packetCount;

  {
    packetCount = 0;
  }

  public MessageReminderListener(ZallaFenGoReminderService.ForwardMessageTask reminderHolder) {
    reminderHolder.service.super();
    this.reminderHolder = reminderHolder;
  }

  public final ZallaFenGoReminderService.ForwardMessageTask reminderHolder;

  @Override
  public void onDataReceived(BluetoothGattCharacteristic characteristic) {
    byte[] value = characteristic.getValue();

    StringBuilder logBuilder = new StringBuilder("onPacket : ");
    String packetText = "";
    for (byte packetByte : value) {
      // Masking with 0xFF logs each byte as unsigned, so a byte of -1 appears as 255.
      packetText = packetText + " " + (packetByte & 0xFF);
    }
    Crashlytics.log(logBuilder.append(packetText).toString());
    this.packetCount += 1;

    if (packetCount == 1) {
      // After the first reply the second part of the message is sent
      String secondPart = "";
      try {
        secondPart = (String) reminderHolder.splitMessage(this.reminderHolder.message).get(1);
      } catch (IndexOutOfBoundsException e) {
        // The message has no second part
      }
      // The second part is sent even when it is empty, and it carries the length of the whole
      // message rather than the length of the part.
      NotificationCommand customCommand2 = new NotificationCommand(this.reminderHolder.type, NotificationCommand.SendSlot.SECOND, secondPart, reminderHolder.message.length());
      this.reminderHolder.service.forwarder.writeData(customCommand2.packet);

    }

    boolean condition2 = (value[0] == 0x4d && this.packetCount == 2);
    boolean condition3 = reminderHolder.type != NotificationType.CALL;

    // Example: a non-call reminder whose second reply begins with 0x4d disconnects, while a call
    // reminder with the same reply stays connected. Replies after the second never match, because
    // packetCount is then above 2.
    if (condition2 && condition3) {
      this.reminderHolder.service.forwarder.disconnect(null);
    }
  }

  @Override
  public void onReady() {
    super.onReady();
    this.reminderHolder.sendFirstChunk();
  }
}
