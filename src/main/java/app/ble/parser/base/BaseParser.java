/*
 * Provides byte helpers for parsers: big-endian unsigned reads and BCD decoding. parse returns
 * null unless a subclass overrides it.
 */
package app.ble.parser.base;

import androidx.annotation.Nullable;

public abstract class BaseParser<T> {

    /**
     * Big-endian: the bytes 0x01, 0x02 give 258. The caller must ensure that start + 1 is in
     * range.
     */
    public int readUint16(byte[] input, int start) {
        int msb = (input[start] & 255);
        int lsb = (input[start + 1] & 255);
        return (msb << 8) + lsb;
    }

    public int readUint24(byte[] input, int start) {
        int v0 = (input[start] & 255) << 16;
        int v1 = (input[start + 1] & 255) << 8;
        int v2 = (input[start + 2] & 255);
        return v0 + v1 + v2;
    }

    /**
     * Each nibble is one decimal digit, so 0x45 gives 4*10+5 = 45.
     */
    public static int decodeBcd(byte b) {
        int v = b & 0xff;
        return (((v) & 0xF0) >> 4) * 10 + ((v) & 0xF);
    }

    @Nullable
    public T parse(byte[]... input) {
        return null;
    }
}
