/*
 * Checks two TimeFrameFactory cases: the all-time frame has resource-backed labels and starts at
 * epoch zero, and a negative amount yields a start in the past.
 */
package app.progress.detail.model.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.resources.ResourceRetrieverImpl;

@RunWith(RobolectricTestRunner.class)
public class TimeFrameFactoryTest {

    @Test
    public void allTimeFrameStartsAtTheBeginning() {
        TimeFrameFactory factory = new TimeFrameFactory();
        factory.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());

        TimeFrame all = factory.createAllTimeFrame();

        assertEquals("All", all.name);
        assertEquals("Since the beginning", all.getSinceTimeAgo());
        // Zero millis is the epoch, so the frame includes every value.
        assertEquals(0L, all.startTimestamp.getMillis());
    }

    @Test
    public void aNegativeAmountStartsInThePast() {
        // The two-hour tolerance covers a daylight-saving change within the week, which shifts a
        // calendar-day step by an hour against fixed milliseconds.
        long weekAgo = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000;
        long start = new TimeFrameFactory().createTimeFrame(Calendar.DAY_OF_YEAR, -7).getMillis();
        assertTrue(Math.abs(start - weekAgo) < 2 * 60 * 60 * 1000);
    }
}
