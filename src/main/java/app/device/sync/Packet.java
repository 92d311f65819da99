/*
 * Wraps the raw bytes of one packet. toString prints each byte unsigned with a leading space, so
 * bytes -1 and 2 give " 255 2".
 */
package app.device.sync;

public class Packet {
    public byte[] data;

    public Packet(byte[] data) {
        this.data = data;
    }

    public byte getFirstByte() {
        return data[0];
    }

    @Override
    public String toString() {
        String result = "";
        for (byte b : data) {
            result += " " + (b & 0xFF);
        }

        return result;
    }
}
