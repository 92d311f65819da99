package app.units;

public class DurationParser {

    public Duration toDuration(float duration) {
        // Force duration between 0 and 24 hours
        if (duration > 60 * 60 * 24 || duration <= 0) { return Duration.ZERO; }

        // Rounds to the nearest second, so 59.6 s gives 1 minute 0 seconds.
        int roundSeconds = Math.round(duration);

        int hours = roundSeconds / 3600;
        int minutes = (roundSeconds % 3600 / 60);
        int seconds = roundSeconds % 60;
        // The fraction is taken from the unrounded value: 59.6 gives 60 hundredths even though the
        // seconds were rounded up.
        int hundredths = Math.round(duration % 1 * 100);

        return new Duration(hours, minutes, seconds, hundredths);
    }

}
