package app.units;

public class DurationParser {

    public Duration toDuration(float duration) {
        // Force duration between 0 and 24 hours
        if (duration > 60 * 60 * 24 || duration <= 0) { return Duration.ZERO; }

        // Rounds to the nearest hundredth, then keeps the whole seconds, so 59.6 s gives 59 seconds.
        int totalHundredths = Math.round(duration * 100);
        int roundSeconds = totalHundredths / 100;

        int hours = roundSeconds / 3600;
        int minutes = (roundSeconds % 3600 / 60);
        int seconds = roundSeconds % 60;
        // The fraction is taken from the same rounded value: 59.6 gives 59 seconds and 60 hundredths.
        int hundredths = totalHundredths % 100;

        return new Duration(hours, minutes, seconds, hundredths);
    }

}
