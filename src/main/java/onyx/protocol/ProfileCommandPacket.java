/*
 * Builds the 8-byte profile command: a 0xFE header, six fields each cut to their low 8 bits, and a
 * checksum byte. For example, userId 1, accuracy 0, gender 1, height 170, birthDate 30 and
 * activity 1 give checksum 0xB5.
 */
package onyx.protocol;

public class ProfileCommandPacket {

    public final byte[] bytes;

    public ProfileCommandPacket(int userId, int accuracy, int gender, int height, int birthDate, int activityLevel) {
        byte[] bytes = new byte[8];

        bytes[0] = (byte) 0xFE;
        bytes[1] = (byte) userId;
        bytes[2] = (byte) accuracy;
        bytes[3] = (byte) gender;
        bytes[4] = (byte) (height & 0xff);
        bytes[5] = (byte) birthDate;
        bytes[6] = (byte) activityLevel;

        int checksum = 0;

        // XOR of bytes 1..6, stored in the last byte.
        for (int i = 1; i < bytes.length - 1; i++) {
            checksum ^= bytes[i];
        }

        bytes[7] = (byte) (checksum & 0xff);
        this.bytes = bytes;
    }
}
