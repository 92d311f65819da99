/*
 * Checks DurationFormatter's text output, using unit words from the real app resources that the
 * Robolectric application supplies.
 */
package app.progress.detail.model;

import static org.junit.Assert.assertEquals;

import app.resources.ResourceRetrieverImpl;
import app.units.Duration;
import app.units.DurationParser;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DurationFormatterTest {

    private DurationFormatter formatter;

    @Before
    public void setUp() {
        formatter = new DurationFormatter();
        // Both collaborators are set by hand before any format call.
        formatter.durationConverter = new DurationParser();
        formatter.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
    }

    @Test
    public void durationIsWrittenAsHoursMinutesAndSecondsLeavingOutZeroParts() {
        assertEquals("1 hr 2 min 5 sec", formatter.formatDuration(new Duration(1, 2, 5, 0), TimeUnit.SECONDS));
        // The TimeUnit sets the smallest part shown: with MINUTES the 5 seconds are dropped, and
        // with HOURS the 30 minutes are dropped too.
        assertEquals("2 hrs 30 min", formatter.formatDuration(new Duration(2, 30, 5, 0), TimeUnit.MINUTES));
        assertEquals("2 hrs", formatter.formatDuration(new Duration(2, 30, 5, 0), TimeUnit.HOURS));
    }

    @Test
    public void timeIsWrittenWithHundredths() {
        // 3723.25 s is 1 h, 2 min and 3.25 s, written with two-digit fields as 01:02:03.25.
        assertEquals("01:02:03.25", formatter.formatTime(3723.25f, DurationFormat.H_M_S_HS));
    }
}
