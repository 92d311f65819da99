/*
 * Builds a 0x37 frame whose one parameter selects 12-hour or 24-hour display, then wraps it as a
 * Packet.
 */
package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

public class TimeFormatCommand extends BaseCommand {

    public Packet packet;

    public TimeFormatCommand(TimeFormat timeFormat) {

        byte[] buffer = buildFrame(
                (byte) 0x37,
                timeFormat.getValue()
        );
        packet = new Packet(buffer);

    }

    /**
     * Maps each format to the byte that is sent: 0 for 12-hour and 1 for 24-hour.
     */
    public enum TimeFormat {

        _12_HOUR(0x00), _24_HOUR(0x01);

        public int mValue;

        TimeFormat(int value) {
            this.mValue = value;
        }

        public byte getValue() {
            return (byte) mValue;
        }
    }
}
