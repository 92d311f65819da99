/*
 * Drives MessageReminderListener over a ForwardMessageTask of a ZallaFenGoReminderService. The
 * service's forwarder is a GattConnection stub that records written packets and disconnect calls.
 * The first test checks that a 23-character title goes out as two NotificationCommand packets, the
 * second written only after a band reply, and that a further reply disconnects. The second test
 * checks that a title in three-byte UTF-8 characters is cut to whole characters in the first
 * packet.
 */
package app.zallafen.go.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothGattCharacteristic;

import app.ble.command.request.NotificationCommand;
import app.ble.command.request.NotificationType;
import app.device.sync.Packet;
import bluetooth.gatt.GattConnection;
import velrato.android.library.zallafen.domain.model.jstyle.device.go.reminder.ZallaFenGoReminderService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A WhatsApp title reaches the band in two 12-character parts; the band's second reply ends the link. */
@RunWith(RobolectricTestRunner.class)
public class MessageReminderListenerTest {

    private static BluetoothGattCharacteristic reply() {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        characteristic.setValue(new byte[]{0x4d, 0});
        return characteristic;
    }

    @Test
    public void theTitleGoesOutInTwoPartsAndTheSecondReplyDisconnects() {
        List<byte[]> written = new ArrayList<>();
        // A one-element array lets the anonymous class set the flag, because the local variables
        // it captures must be effectively final.
        boolean[] disconnected = {false};
        ZallaFenGoReminderService service = new ZallaFenGoReminderService();
        service.forwarder = new GattConnection() {
            @Override public boolean writeData(Packet packet) {
                written.add(packet.data);
                return true;
            }

            @Override public void disconnect(GattConnection.DisconnectListener listener) {
                disconnected[0] = true;
            }
        };
        String title = "Dinner at eight tonight";
        MessageReminderListener listener = new MessageReminderListener(
                service.new ForwardMessageTask(NotificationType.WHATSAPP, title));

        listener.onReady();
        // onReady marks the service as connected and writes the first part at once, before any
        // reply.
        assertTrue(service.connected);
        // The first part is the first 12 characters, "Dinner at ei". The 23 passed to the command
        // is the full title length.
        assertArrayEquals(new NotificationCommand(NotificationType.WHATSAPP, NotificationCommand.SendSlot.FIRST, "Dinner at ei", 23).packet.data, written.get(0));

        listener.onDataReceived(reply());
        // The remaining 11 characters go out in the SECOND slot, and only after the first reply.
        assertArrayEquals(new NotificationCommand(NotificationType.WHATSAPP, NotificationCommand.SendSlot.SECOND, "ght tonight", 23).packet.data, written.get(1));
        assertFalse(disconnected[0]);

        listener.onDataReceived(reply());
        assertTrue(disconnected[0]);
        // No third packet is written, because the 23 characters fit in two 12-character parts.
        assertEquals(2, written.size());
    }

    @Test
    public void aTitleInJapaneseGoesOutCutToTheWholeCharactersThatFit() {
        List<byte[]> written = new ArrayList<>();
        ZallaFenGoReminderService service = new ZallaFenGoReminderService();
        service.forwarder = new GattConnection() {
            @Override public boolean writeData(Packet packet) {
                written.add(packet.data);
                return true;
            }
        };
        // The nine-character title is 27 bytes in UTF-8, far more than one packet holds.
        new MessageReminderListener(service.new ForwardMessageTask(NotificationType.WHATSAPP, "日本語のメッセージ")).onReady();
        // 12 title bytes after the command, slot and length bytes: four 3-byte characters.
        assertArrayEquals("日本語の".getBytes(StandardCharsets.UTF_8), Arrays.copyOfRange(written.get(0), 3, 15));
    }
}
