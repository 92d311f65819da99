/*
 * Builds a 0x4D frame that announces a notification. Byte 0 holds the type's id for the chosen
 * slot, byte 1 holds the message length capped at 24, and the remaining 12 bytes hold the start of
 * the title's UTF-8 bytes, cut at a character boundary.
 */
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

        // This limit counts characters; a 12-character title can still exceed the 12-byte room, so
        // the byte limit below also applies. A null title throws here.
        if (title.length() > 12) title = title.substring(0, 12);

        if (message_length > 24) {
            message_length = 24;
        }
        byte[] data = new byte[14];

        // A null slot matches neither branch and leaves byte 0 as zero.
        if (sendSlot == SendSlot.FIRST) data[0] = notificationType.getFirstId();
        else if (sendSlot == SendSlot.SECOND) data[0] = notificationType.getSecondId();

        data[1] = (byte) message_length;

        byte[] message_title = title.getBytes(Charset.forName("UTF-8"));
        int title_length = Math.min(message_title.length, data.length - 2);
        // Steps back while the first dropped byte is a UTF-8 continuation byte (10xxxxxx). For
        // example, with 13 title bytes where a two-byte character sits at bytes 11 and 12, the
        // limit starts at 12 and ends at 11.
        while (title_length > 0 && title_length < message_title.length
                && (message_title[title_length] & 0xC0) == 0x80) title_length--;
        try {
            // An oversized title is cut to the whole characters that fit in the bytes left.
            System.arraycopy(message_title, 0, data, 2, title_length);
        } catch (Exception e) {
            // Only logs the failure; the frame is still built with whatever title bytes were
            // copied.
            DataUtils.logError("Unable to forward message : " + title);
        }

        byte[] buffer = buildFrame(
                (byte) 0x4D,
                data
        );
        packet = new Packet(buffer);
    }
}
