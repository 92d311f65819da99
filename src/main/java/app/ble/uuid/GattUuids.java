/*
 * Holds the service, write, notify and descriptor UUIDs for the GATT link, each expanded from a
 * 32-bit short form.
 */
package app.ble.uuid;

import java.util.UUID;

public class GattUuids {
    public static final UUID serviceUuid = expandShortUuid("0000fff0");
    public static final UUID writeUuid = expandShortUuid("0000fff6");
    public static final UUID notifyUuid = expandShortUuid("0000fff7");
    public static final UUID configUuid = expandShortUuid("00002902");

    /**
     * Appends the Bluetooth base UUID suffix, so 0000fff0 becomes
     * 0000fff0-0000-1000-8000-00805f9b34fb. The input must be exactly eight hex digits.
     */
    public static UUID expandShortUuid(String shortForm) {
        String baseSuffix = "-0000-1000-8000-00805f9b34fb";
        return UUID.fromString(shortForm + baseSuffix);
    }
}
