/*
 * Checks the 16-byte frames built for the band: command byte first, parameter bytes next, and a
 * checksum in the last byte. It also checks the BCD encoding used for date fields.
 */
package app.ble.command.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.ble.command.base.BaseCommand;
import org.junit.Test;

/** Frames sent to the partner band: command byte, parameters, checksum in byte 15. */
public class BandCommandTest {

    @Test
    public void textCommandFramesTheTextAfterTheCommandByte() {
        // packet.data is the complete 16-byte frame; unused bytes stay 0.
        byte[] frame = new TextCommand("Hi").packet.data;

        byte[] expected = new byte[16];
        expected[0] = 0x3D;
        expected[1] = 'H';
        expected[2] = 'i';
        // Checksum is the sum of bytes 0 to 14 kept to its low 8 bits.
        expected[15] = (byte) ((0x3D + 'H' + 'i') & 0xFF);
        assertArrayEquals(expected, frame);
    }

    @Test
    public void dateFieldsAreSentAsBcd() {
        // BCD puts each decimal digit in its own nibble, so 45 becomes 0x45 and 9 becomes 0x09.
        assertEquals(0x45, BaseCommand.toBcd(45));
        assertEquals(0x09, BaseCommand.toBcd(9));
    }

    @Test
    public void textLongerThanTheFrameIsCutToItsFourteenBytes() {
        // In UTF-8 each ö takes two bytes, so this text is longer than the 14 bytes between the
        // command byte and the checksum.
        byte[] frame = new TextCommand("NEO-Bj\u00f6rnstr\u00f6m").packet.data;

        byte[] expected = new byte[16];
        expected[0] = 0x3D;
        // Only the first 14 UTF-8 bytes are kept. The 14th is the first byte of the second ö, so
        // the cut falls inside that character.
        System.arraycopy("NEO-Bj\u00f6rnstr\u00f6m".getBytes(java.nio.charset.StandardCharsets.UTF_8), 0, expected, 1, 14);
        int sum = 0;
        // Java bytes are signed, but masking the sum with 0xFF gives the same low byte as an
        // unsigned sum.
        for (int i = 0; i < 15; i++) sum += expected[i];
        expected[15] = (byte) (sum & 0xFF);
        assertArrayEquals(expected, frame);
    }
}
