/*
 * Checks HeartRateZone.fromBPM on pairs of beats and maximum, and that a zone's name and colour
 * resolve.
 */
package group.overview.heartrate;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartRateZoneTest {

    @Test
    public void zoneFollowsPercentOfMaxHeartRate() {
        // 143 of 190 is about 75%, which is expected to be moderate.
        assertEquals(HeartRateZone.MODERATE, HeartRateZone.fromBPM(143, 190));
        // a boundary goes to the higher zone
        assertEquals(HeartRateZone.HIGH, HeartRateZone.fromBPM(160, 200));
        // Above the maximum (210 of 200, 105%) still maps to MAX.
        assertEquals(HeartRateZone.MAX, HeartRateZone.fromBPM(210, 200));
        assertEquals(HeartRateZone.REST, HeartRateZone.fromBPM(60, 200));
        // A zero beat with a zero maximum is expected to give REST.
        assertEquals(HeartRateZone.REST, HeartRateZone.fromBPM(0, 0));
    }

    @Test
    public void zoneNamesAndColoursResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Moderate", context.getString(HeartRateZone.MODERATE.mNameResId));
        assertEquals(0xFFEA3F3F, HeartRateZone.HIGH.getColor());
    }
}
