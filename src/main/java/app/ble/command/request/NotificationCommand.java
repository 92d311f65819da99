package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;
import app.workout.model.DataUtils;

import java.nio.charset.Charset;

public class NotificationCommand extends BaseCommand {
    public Packet packet;

    public enum SendSlot {FIRST, SECOND}

    ;

    public NotificationCommand(NotificationType notificationType, SendSlot sendSlot, String title, int message_length) {

        // Titles are cut to 12 chars, but multi-byte UTF-8 can still exceed the 12 bytes left in
        // data.
        if (title.length() > 12) title = title.substring(0, 12);

        if (message_length > 24) {
            message_length = 24;
        }
        // 14 bytes: slot id, message length, then up to 12 title bytes, filling the frame's
        // parameter space.
        byte[] data = new byte[14];

        if (sendSlot == SendSlot.FIRST) data[0] = notificationType.getFirstId();
        else if (sendSlot == SendSlot.SECOND) data[0] = notificationType.getSecondId();

        data[1] = (byte) message_length;

        byte[] message_title = title.getBytes(Charset.forName("UTF-8"));
        try {
            // An oversized title is logged and dropped instead of failing, and the frame is still
            // sent with no title.
            System.arraycopy(message_title, 0, data, 2, message_title.length);
        } catch (Exception e) {
            DataUtils.logError("Unable to forward message : " + title);
        }

        byte[] buffer = buildFrame(
                (byte) 0x4D,
                data
        );
        packet = new Packet(buffer);
    }
}
