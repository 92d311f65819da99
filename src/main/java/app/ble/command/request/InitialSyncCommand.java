package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;

/**
 * Opens a device sync: command 0x04 without parameters, the one reply PacketReceiver handles
 * (logged as DELETE_ACTIVITY_FOR_DAY) that no other command sends.
 */
public class InitialSyncCommand extends BaseCommand {
    public Packet packet;

    public InitialSyncCommand() {
        packet = new Packet(buildFrame((byte) 0x04));
    }
}
