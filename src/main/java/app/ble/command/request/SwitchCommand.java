/*
 * Builds a 0x2C frame whose one parameter is 1 for true and 0 for false, then wraps it as a
 * Packet.
 */
package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

public class SwitchCommand extends BaseCommand {
    public Packet packet;

    public SwitchCommand(boolean value) {
        byte[] buffer = buildFrame(
                (byte) 0x2C,
                (byte) (value ? 1 : 0)
        );
        packet = new Packet(buffer);
    }
}
