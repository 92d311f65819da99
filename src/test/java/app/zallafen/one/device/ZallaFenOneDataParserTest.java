/*
 * Feeds pairs of 16-byte packets to ZallaFenOneDataParser.parse. It checks the decoded steps,
 * calories, distance, active minutes and days-ago of one day, and a null result for an empty slot.
 */
package app.zallafen.one.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ble.parser.model.SleepDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The One band's day record: steps and kcal in the first packet, km and active minutes in the second. */
@RunWith(RobolectricTestRunner.class)
public class ZallaFenOneDataParserTest {

    /**
     * Pads the values into a 16-byte packet, casting each int to a byte so that -1 becomes 0xFF.
     * Unset trailing bytes stay zero, and more than 16 values would throw.
     */
    private static byte[] bytes(int... values) {
        byte[] data = new byte[16];
        for (int i = 0; i < values.length; i++) data[i] = (byte) values[i];
        return data;
    }

    @Test
    public void readsADayAndSkipsAnEmptySlot() {
        ZallaFenOneDataParser parser = new ZallaFenOneDataParser();

        // 2023-12-31, 9000 steps, target 10000, 320.40 kcal; 6.25 km, 50 active minutes.
        SleepDay day = parser.parse(new byte[][]{
                bytes(7, -1, 1, 0x23, 0x12, 0x31, 0x00, 0x23, 0x28, 0x00, 0x27, 0x10, 0x00, 0x7D, 0x28),
                bytes(7, -1, 1, 0, 0, 0, 0x00, 0x02, 0x71, 0x00, 0x32)});
        assertEquals(9000, day.totalSteps);
        // The fractional kcal are dropped: 320.40 comes back as 320.
        assertEquals(320, day.calories);
        assertEquals(6.25f, day.distanceKm, 0.001f);
        assertEquals(50, day.durationMinutes);
        assertEquals(1, day.daysAgo);

        // An empty slot parses to null instead of a zeroed day. Here the first packet has only
        // zeros after its header, and the second packet has nothing past its first two bytes.
        assertNull(parser.parse(new byte[][]{bytes(7, -1, 2, 0x00, 0x00, 0x00), bytes(7, -1)}));
    }
}
