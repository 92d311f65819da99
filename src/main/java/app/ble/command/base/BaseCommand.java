package app.ble.command.base;

/**
 * Commands are fixed 16-byte frames: command byte first, up to 14 parameter bytes, checksum in the
 * last byte.
 */
public abstract class BaseCommand {

    public byte[] buildFrame(byte cmd, byte... params) {
        byte[] data = new byte[16];
        data[0] = cmd;
        applyChecksum(data);
        data[0] = cmd;
        // Parameters past the 14th byte are cut off, so the checksum keeps byte 15; null params
        // leave bytes 1 to 14 zero.
        if (params != null) System.arraycopy(params, 0, data, 1, Math.min(params.length, 14));
        applyChecksum(data);
        return data;
    }

    public static byte toBcd(int v) {
        // Only 0 to 99 encode correctly; for example 45 becomes 0x45.
        return (byte) (((int) ((double) v / 10.0d) << 4) + (v % 10));
    }

    public static void applyChecksum(byte[] output) {
        int primary = 0;
        // The sum skips the last byte, which holds the checksum, and keeps only its low 8 bits.
        for (int i = 0; i < output.length - 1; i++) {
            primary += output[i];
        }
        output[15] = (byte) (primary & 255);
    }
}
