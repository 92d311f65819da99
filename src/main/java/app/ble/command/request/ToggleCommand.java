/*
 * Builds a 0x19 frame with 1 or 0 for the state and keeps it in a final packet, which getPacket
 * returns.
 */
package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

public class ToggleCommand extends BaseCommand {

    public final Packet packet;

    public ToggleCommand(boolean state) {
        byte[] buffer = buildFrame(
                (byte) 0x19,
                (byte) (state ? 1 :0)
        );
        packet = new Packet(buffer);
    }

    public Packet getPacket() {
        return packet;
    }
}
