/*
 * Converts between hex strings and byte arrays, two characters per byte, and writes uppercase
 * digits.
 */
package app.crypto;

public abstract class HexUtils {
    public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Each pair forms one byte, high digit first: "1F" gives (1 << 4) + 15 = 31. An
            // odd-length string makes charAt(i + 1) throw.
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking removes sign extension, so byte -1 becomes 255 and prints as "FF".
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = HEX_CHARS[v >>> 4];
            hexChars[i * 2 + 1] = HEX_CHARS[v & 0x0F];
        }
        return new String(hexChars);
    }
}
