/*
 * Builds a fixed frame of command byte 0x4D with the single parameter 0x07, then wraps it as a
 * Packet.
 */
package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

public class InitCommand extends BaseCommand {

    public Packet packet;

    public InitCommand() {
        byte[] buffer = buildFrame(
                (byte)0x4D,
                (byte)0x07
        );
        packet = new Packet(buffer);
    }

}
