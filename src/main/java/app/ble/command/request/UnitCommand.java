/*
 * Builds a 0x0F frame that tells the device which distance unit to use, then wraps it as a Packet.
 */
package app.ble.command.request;

import app.ble.command.base.BaseCommand;
import app.device.sync.Packet;
import app.fitness.units.DistanceUnit;

public class UnitCommand extends BaseCommand {
    public Packet packet;

    public UnitCommand(DistanceUnit unit) {
        // Only KM maps to 0; every other unit, including null, maps to 1.
        byte unitId = (byte) ((unit == DistanceUnit.KM) ? 0 : 1);
        byte[] buffer = buildFrame(
                (byte) 0x0F,
                unitId

        );
        packet = new Packet(buffer);
    }
}
