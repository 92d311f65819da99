/*
 * Checks DurationParser's split of a float count of seconds into parts, its zero result outside
 * one day, and two unit helpers: inch conversion and one-decimal distances.
 */
package app.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;

import org.junit.Test;

public class DurationParserTest {

    @Test
    public void secondsBecomeHoursMinutesSecondsAndHundredths() {
        // 3725.25 s = 3600 + 120 + 5 + 0.25, so 1 h, 2 min, 5 s and 25 hundredths; totalSeconds
        // drops the hundredths.
        Duration duration = new DurationParser().toDuration(3725.25f);
        assertEquals(1, duration.hours);
        assertEquals(2, duration.minutes);
        assertEquals(5, duration.seconds);
        assertEquals(25, duration.hundredths);
        assertEquals(3725, duration.totalSeconds());
        // Above the 60 minute limit, 62 minutes round up to the next quarter hour.
        assertEquals(75, duration.roundMinutes(60, 15));
    }

    @Test
    public void aFractionOfAHalfOrMoreKeepsItsSeconds() {
        // The .6 shows up as 60 hundredths while the seconds stay 59 rather than rounding up into
        // a minute.
        Duration duration = new DurationParser().toDuration(59.6f);
        assertEquals(0, duration.minutes);
        assertEquals(59, duration.seconds);
        assertEquals(60, duration.hundredths);
    }

    @Test
    public void durationsOutsideOneDayAreZero() {
        assertSame(Duration.ZERO, new DurationParser().toDuration(0f));
        // 24 * 3600 + 1 = 86401 s, one second past a day; assertSame demands the shared ZERO
        // instance, not merely an equal value.
        assertSame(Duration.ZERO, new DurationParser().toDuration(24 * 3600 + 1));
    }

    @Test
    public void lengthsConvertAndDistancesKeepOneDecimal() {
        // -2.54 cm gives 1 inch, not -1, so the sign is dropped.
        assertEquals(1f, new LengthConverter().cmToInches(-2.54f), 0.0001f);
        // 12.34 keeps one decimal as 12.3, here with the first DistanceUnit constant.
        assertEquals(12.3f, new DistanceValue(12.34f, DistanceUnit.values()[0]).value, 0f);
    }
}
