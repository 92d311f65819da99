/*
 * Turns one summary's from-6pm total, plus the next summary's till-6pm total when present, into an
 * hours_sleep value dated at the first summary and created through repository.
 */
package app.ble.parser.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioFactory;
import app.fitness.units.Timestamp;

public class SleepSummaryHoursMapper {

    /**
     * Must be set before toSleepHours is called; otherwise the call throws NullPointerException.
     */
    public SyveVioFactory repository;

    @Nullable
    public SyveVio toSleepHours(
            @NonNull SleepSummary today,
            @Nullable SleepSummary tomorrow
    ) throws Exception {
        // Sleep from 6 PM of this day plus sleep till 6 PM of the next day
        int loggedMinutes = today.getSleepFrom6pm();
        if (tomorrow != null) loggedMinutes += tomorrow.getSleepTill6pm();
        // For example, 360 plus 90 gives 7.5 hours. A total of zero or less gives 0.
        float sleepHours = (loggedMinutes > 0) ? loggedMinutes / 60.0f : 0;
        Timestamp timestamp = today.date;
        return repository.createSyveVio("hours_sleep", sleepHours, timestamp, false);
    }


}
