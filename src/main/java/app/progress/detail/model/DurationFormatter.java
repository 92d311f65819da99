/*
 * Renders durations as text. formatTime converts a float through DurationParser into hours,
 * minutes, seconds and hundredths and fills a DurationFormat pattern. formatDuration joins
 * localized plural short labels for each nonzero unit, down to the requested TimeUnit.
 */
package app.progress.detail.model;

import app.common.resources.ResourceRetriever;
import app.resources.StringResources;

import app.units.Duration;
import app.units.DurationParser;

import java.util.concurrent.TimeUnit;

public class DurationFormatter {
    public DurationParser durationConverter;
    public ResourceRetriever resourceRetriever;

    public String formatTime(float duration, DurationFormat format) {

        Duration durationObject = durationConverter.toDuration(duration);
        // With H_M_S_HS, 1 hour 2 minutes 3 seconds and 4 hundredths gives "01:02:03.04".
        final String formatted = String.format(format.getFormat(), durationObject.hours, durationObject.minutes, durationObject.seconds, durationObject.hundredths);

        return formatted;
    }

    /**
     * Zero units are left out, so a zero duration yields an empty string. HOURS stops after hours,
     * MINUTES after minutes, and any other unit also appends seconds.
     */
    public String formatDuration(Duration duration, TimeUnit timeUnitFormat) {
        String formattedValue = "";
        int hour = duration.hours;
        int minute = duration.minutes;
        int second = duration.seconds;

        String hoursString = "";
        String minutesString = "";
        String secondsString = "";

        if (hour > 0) {
            hoursString = resourceRetriever.getQuantityString(StringResources.duration_hours_short, hour, hour);
        }
        if (timeUnitFormat == TimeUnit.HOURS) {
            formattedValue = hoursString;
        } else {
            formattedValue += hoursString.length() > 0 ? hoursString + " " : hoursString;

            if (minute > 0) {
                minutesString = resourceRetriever.getQuantityString(StringResources.duration_minutes_short, minute, minute);
            }

            if (timeUnitFormat == TimeUnit.MINUTES) {
                formattedValue += minutesString;
            } else {
                formattedValue += minutesString;
                // A space follows only a nonempty part, so 1 h 0 min 5 s joins the hours and
                // seconds labels with a single space.
                formattedValue = minutesString.length() > 0 ? formattedValue + " " : formattedValue;

                if (second > 0) {
                    secondsString = new StringBuilder("").append(resourceRetriever.getQuantityString(StringResources.duration_seconds_short, second, second)).toString();
                }
                formattedValue += secondsString;
            }
        }

        return formattedValue;
    }
}
