/*
 * Carries the target MAC address plus the UUIDs GattConnection looks up: the service, the
 * characteristics it writes and receives notifications on, and the descriptor written to enable
 * them.
 */
package bluetooth.gatt;

import java.util.UUID;

public class GattProfile {

  public final String macAddress;
  public final UUID serviceUuid;
  public final UUID writeUuid;
  public final UUID notifyUuid;
  public UUID descriptorUuid;

  public GattProfile(String macAddress, UUID serviceUuid, UUID writeUuid, UUID notifyUuid, UUID descriptorUuid) {
    this.macAddress = macAddress;
    this.serviceUuid = serviceUuid;
    this.writeUuid = writeUuid;
    this.notifyUuid = notifyUuid;
    this.descriptorUuid = descriptorUuid;
  }
}
