/*
 * Builds a 16-byte frame with command byte 0x07 and the interval cut to its low byte, then wraps
 * it as a Packet.
 */
package app.ble.command.config;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

public class IntSettingCommand extends BaseCommand {

    public Packet packet;

    public IntSettingCommand(int interval) {
        byte[] buffer = buildFrame(
                (byte) 0x07,
                (byte) interval
        );
        packet = new Packet(buffer);
    }
}
