/*
 * Builds a frame with command byte 0x01 that carries the current local date and time as six BCD
 * bytes, then wraps it as a Packet.
 */
package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

import java.util.Calendar;

public class DateTimeCommand extends BaseCommand {
    public Packet packet;

    public DateTimeCommand() {
        // Calendar counts months from 0, so 1 is added, and the year is sent as an offset from
        // 2000; a minute of 45 is sent as 0x45.
        Calendar c = Calendar.getInstance();
        // Each date and time field is sent as a BCD byte
        byte[] buffer = buildFrame(
                (byte) 0x01,
                toBcd(c.get(Calendar.YEAR) - 2000),
                toBcd(c.get(Calendar.MONTH) + 1),
                toBcd(c.get(Calendar.DAY_OF_MONTH)),
                toBcd(c.get(Calendar.HOUR_OF_DAY)),
                toBcd(c.get(Calendar.MINUTE)),
                toBcd(c.get(Calendar.SECOND))
        );
        packet = new Packet(buffer);
    }
}
