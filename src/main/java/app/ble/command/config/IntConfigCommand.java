/*
 * Builds a 16-byte frame with command byte 0x43 and the interval cut to its low byte, then wraps
 * it as a Packet.
 */
package app.ble.command.config;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

public class IntConfigCommand extends BaseCommand {

    public Packet packet;

    public IntConfigCommand(int interval) {
        byte[] buffer = buildFrame(
                (byte) 0x43,
                (byte) interval
        );
        packet = new Packet(buffer);
    }
}
