/*
 * Wraps notification bytes; the constructor stores the array itself, uncopied.
 */
package onyx.gatt;

public class RawPacket {

    public byte[] data;

    public RawPacket(byte[] data) {
        this.data = data;
    }
}
