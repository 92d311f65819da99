/*
 * Builds ClubOpeningPeriodJsonModel periods for today and for another weekday. It checks the text
 * ClubOpeningHours gives for today and how it groups several periods of one day.
 */
package club.tordavik;

import static org.junit.Assert.assertEquals;

import app.core.BaseApplication;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;

@RunWith(RobolectricTestRunner.class)
public class ClubOpeningHoursTest {

    private static ClubOpeningPeriodJsonModel period(int day, String start, String end) {
        ClubOpeningPeriodJsonModel json = new ClubOpeningPeriodJsonModel();
        json.day = day;
        json.start = start;
        json.end = end;
        return json;
    }

    @Test
    public void todayIsDescribedFromThePeriodsOfItsDay() {
        BaseApplication.context = RuntimeEnvironment.getApplication();
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 through Saturday 7. This shifts to Monday 1 through Sunday 7,
        // so Calendar.MONDAY (2) becomes 1 and Sunday becomes 7.
        int today = dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1;
        // The next day in the same 1 to 7 range, wrapping from Sunday to Monday: 7 % 7 + 1 = 1 and
        // 3 % 7 + 1 = 4. It is never equal to today.
        int otherDay = today % 7 + 1;

        // A period running from 00:00:00 to 00:00:00 is read as open around the clock.
        assertEquals("Open 24 hours today", new ClubOpeningHours(Arrays.asList(period(today, "00:00:00", "00:00:00"))).getTodayHours());
        // With no period for today, the text falls back to closed even though another day is open.
        assertEquals("Closed today", new ClubOpeningHours(Arrays.asList(period(otherDay, "08:00:00", "17:00:00"))).getTodayHours());
        // two consecutive periods of one day become two slots of one day
        ClubOpeningHours split = new ClubOpeningHours(Arrays.asList(period(today, "00:00:00", "00:01:00"), period(today, "00:02:00", "00:03:00"),
                period(otherDay, "08:00:00", "17:00:00")));
        // Three periods over two days give two day entries, and today's entry holds both of its
        // slots.
        assertEquals(2, split.periods.size());
        assertEquals(2, split.periods.get(0).timeSlots.size());
        // A null list gives an empty period list instead of failing.
        assertEquals(0, new ClubOpeningHours(null).periods.size());
    }
}
