/*
 * Checks the English strings AddedDateFormatter builds through a resource retriever over the
 * Robolectric Application.
 */
package app.date.formatting;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.fitness.units.Timestamp;
import app.main.common.base.support.resource.ResourceRetrieverImpl;

@RunWith(RobolectricTestRunner.class)
public class AddedDateFormatterTest {

    private AddedDateFormatter formatter() {
        AddedDateFormatter formatter = new AddedDateFormatter();
        formatter.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        return formatter;
    }

    @Test
    public void activitiesAddedNowAreAddedForToday() {
        // A null date is formatted as today, and the count 2 appears in the sentence.
        assertEquals("2 activities added for Today", formatter().formatAddedActivities(2, null));
    }

    @Test
    public void tomorrowAndOtherDaysAreNamed() {
        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, so now plus one day formats as
        // "Tomorrow".
        long day = 24L * 60 * 60 * 1000;
        assertEquals("Tomorrow", formatter().formatRelativeDate(Timestamp.fromMillis(System.currentTimeMillis() + day)));

        Calendar calendar = Calendar.getInstance();
        // A fixed past day, 5 March 2020 at 12:00, is formatted as day and month with no year.
        calendar.set(2020, Calendar.MARCH, 5, 12, 0);
        assertEquals("5 March", formatter().formatRelativeDate(Timestamp.fromMillis(calendar.getTimeInMillis())));
    }
}
