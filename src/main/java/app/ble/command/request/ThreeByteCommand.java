/*
 * Builds a 0x0B frame that carries the low 24 bits of the value, most significant byte first, and
 * wraps it as a Packet.
 */
package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

public class ThreeByteCommand extends BaseCommand {

    public Packet packet;

    public ThreeByteCommand(int value) {
        // For 0x012345 the three bytes are 0x01, 0x23 and 0x45; any bits above 24 are dropped.
        byte[] buffer = buildFrame(
                (byte) 0x0B,
                (byte) (value >> 16),
                (byte) (value >> 8),
                (byte) (value)
        );
        packet = new Packet(buffer);
    }
}
