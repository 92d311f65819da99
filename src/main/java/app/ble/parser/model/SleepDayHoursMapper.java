/*
 * Turns one SleepDay's evening minutes, plus the next day's morning minutes when present, into an
 * hours_sleep value dated at the first day and created through repository.
 */
package app.ble.parser.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioFactory;
import app.fitness.units.Timestamp;

public class SleepDayHoursMapper {

    /**
     * Must be set before toSleepHours is called; otherwise the call throws NullPointerException.
     */
    public SyveVioFactory repository;

    public SyveVio toSleepHours(
            @NonNull SleepDay today,
            @Nullable SleepDay tomorrow
    ) throws Exception {
        // Evening sleep of this day plus morning sleep of the next day
        int loggedMinutes = today.getSleepMinutesPm();
        if (tomorrow != null) loggedMinutes += tomorrow.getSleepMinutesAm();
        // For example, 300 plus 150 minutes gives 7.5 hours. A total of zero or less gives 0.
        float sleepHours = (loggedMinutes > 0) ? loggedMinutes / 60.0f : 0;
        Timestamp timestamp = today.date;
        return repository.createSyveVio("hours_sleep", sleepHours, timestamp, false);
    }


}
