/*
 * Holds a time span as hours, minutes, seconds and hundredths. It can compute totals, round
 * minutes up, and rebuild the fields from any TimeUnit amount within a day.
 */
package app.units;

import java.util.concurrent.TimeUnit;

public class Duration {
    public int hours;
    public int minutes;
    public int seconds;
    public int hundredths;

    public static final Duration ZERO = new Duration(0, 0, 0, 0);

    /**
     * Ignores hundredths; for example, 1 h 2 min 3 s gives 3723.
     */
    public int totalSeconds() {
        return (int) (
                TimeUnit.HOURS.toSeconds(hours) +
                        TimeUnit.MINUTES.toSeconds(minutes) +
                        seconds);
    }

    public int totalMinutes() {
        float totalSeconds = totalSeconds();
        // Floors whole minutes; for example, 3723 s gives 62.
        return (int) Math.floor(totalSeconds / 60);
    }

    public int roundMinutes(int limit, int increment) {
        int minutes = totalMinutes();
        // Above the limit, minutes round up to the next multiple of the increment: 62 with an
        // increment of 15 has remainder 2, giving 60 + 15 = 75. At or below the limit, they stay
        // as they are.
        if (minutes > limit) {
            int modulo = minutes % increment;
            return minutes - modulo + (modulo == 0 ? 0 : increment);
        }
        return minutes;
    }

    public void roundMinutesInPlace(int limit, int increment) {
        int minutes = roundMinutes(limit, increment);
        // A result of 0 or more than 24 hours leaves the fields unchanged.
        setDuration(minutes, TimeUnit.MINUTES);
    }

    public Duration(int hours, int minutes, int seconds, int hundredths) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.hundredths = hundredths;
    }

    public Duration(long duration, TimeUnit timeUnit) {
        setDuration(duration, timeUnit);
    }

    public final void setDuration(long duration, TimeUnit timeUnit) {
        // toSeconds drops any fraction, so 1500 ms becomes 1 s.
        int roundSeconds = (int) timeUnit.toSeconds(duration);

        // Force duration between 0 and 24 hours
        if (roundSeconds > 60 * 60 * 24 || roundSeconds <= 0) { return; }

        hours = roundSeconds / 3600;
        minutes = (roundSeconds % 3600 / 60);
        seconds = roundSeconds % 60;
        // roundSeconds is whole, so this always sets hundredths to 0.
        hundredths = Math.round(roundSeconds % 1 * 100.0f);
    }

    public int getHundredths() {
        return hundredths;
    }
}
