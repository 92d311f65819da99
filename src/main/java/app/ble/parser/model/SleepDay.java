/*
 * Holds one day's activity and sleep totals, copied from a HealthRecordBuilder, together with a
 * Timestamp built from its year, month and day. Objects are ordered by that timestamp. toString
 * prints the stored fields on one line for logging.
 */
package app.ble.parser.model;

import androidx.annotation.NonNull;

import app.fitness.units.Timestamp;

import java.util.Calendar;

public class SleepDay implements Comparable{

    public byte daysAgo;
    public int year;
    public int month;
    public int day;
    public int totalSteps;
    public int runningSteps;
    public int calories;
    public float distanceKm;
    public int durationMinutes;

    /**
     * SleepDayHoursMapper adds the PM value of one day to the AM value of the next day to get one
     * night.
     */
    public int sleepMinutesAm;
    public int sleepMinutesPm;
    public Timestamp date;

    /**
     * Copies every builder field except the date, which is derived below from year, month and day.
     */
    public SleepDay(HealthRecordBuilder builder) {
        this.daysAgo = builder.daysAgo;
        this.year = builder.year;
        this.month = builder.month;
        this.day = builder.day;
        this.totalSteps = builder.totalSteps;
        this.runningSteps = builder.runningSteps;
        this.calories = builder.calories;
        this.distanceKm = builder.distanceKm;
        this.durationMinutes = builder.durationMinutes;
        this.sleepMinutesAm = builder.sleepMinutesAm;
        this.sleepMinutesPm = builder.sleepMinutesPm;
        // month is passed straight to Calendar, which counts months from 0. The hour, minute and
        // second keep the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        this.date = Timestamp.fromMillis(calendar.getTimeInMillis());
    }

    /**
     * Converts minutes to seconds; for example, 90 minutes gives 5400.
     */
    public int getDurationSeconds() {
        return durationMinutes * 60;
    }

    public int getSleepMinutesAm() {
        return sleepMinutesAm;
    }


    public int getSleepMinutesPm() {
        return sleepMinutesPm;
    }

    @Override
    public int compareTo(@NonNull Object other) {
        SleepDay otherValue = (SleepDay) other;
        return this.date.getMillis() > otherValue.date.getMillis() ? 1 : -1;
    }

    /**
     * Prints every stored field except date, separated by " | ", with the day, month and year
     * values exactly as stored.
     */
    @NonNull
    @Override
    public String toString() {
        return new StringBuilder("Date: ")
                .append(day)
                .append("-")
                .append(month)
                .append("-")
                .append(year)
                .append(" | TotalStep: ")
                .append(totalSteps)
                .append(" | RunningSteps: ")
                .append(runningSteps)
                .append(" | Calories: ")
                .append(calories)
                .append(" | DistanceInKM: ")
                .append(distanceKm)
                .append(" | DurationInMinutes: ")
                .append(durationMinutes)
                .append(" | SleepMinutesAM: ")
                .append(sleepMinutesAm)
                .append(" | SleepMinutesPM: ")
                .append(sleepMinutesPm)
                .append(" | DaysAgo: ")
                .append(daysAgo)
                .toString();
    }
}
