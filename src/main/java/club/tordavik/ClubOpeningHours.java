/*
 * Turns a club's opening entries into per-day OpeningPeriod objects and builds a text line saying
 * whether the club is open right now. The constructor fills periods once. getTodayHours then finds
 * today's entry and picks the first time slot that is still ahead or still running. formatTime
 * renders the chosen time in the device's 12-hour or 24-hour style.
 */
package club.tordavik;

import android.content.res.Resources;
import android.text.format.DateFormat;

import app.core.BaseApplication;
import app.common.core.data.domain.model.club.opening.OpeningPeriod;
import app.resources.StringResources2;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Groups the opening periods of a club per day and describes today's opening state.
 * Consecutive periods of the same day become time slots of one opening period.
 */
public class ClubOpeningHours {

    public List<OpeningPeriod> periods;
    public Resources resources;

    /**
     * Only adjacent entries merge, so the input must be ordered by day. Days 1, 1, 2 give two
     * periods, with day 1 holding two slots, while days 1, 2, 1 give three periods. A null list
     * leaves periods empty.
     */
    public ClubOpeningHours(List<ClubOpeningPeriodJsonModel> jsonModels) {
        periods = new ArrayList<>();
        resources = BaseApplication.context.getResources();

        if (jsonModels == null) {
            return;
        }

        for (int i = 0; i < jsonModels.size(); i++) {
            ClubOpeningPeriodJsonModel openingPeriod = jsonModels.get(i);
            int day = openingPeriod.day;
            String start = openingPeriod.start;
            String end = openingPeriod.end;

            boolean isFirstPeriod = i == 0;
            if (isFirstPeriod) {
                periods.add(new OpeningPeriod(day, start, end));
                continue;
            }

            OpeningPeriod lastPeriod = periods.get(periods.size() - 1);
            boolean sameDayAsLast = day == lastPeriod.day;
            if (sameDayAsLast) {
                lastPeriod.timeSlots.add(lastPeriod.new TimeSlot(start, end));
            } else {
                periods.add(new OpeningPeriod(day, start, end));
            }
        }
    }

    public String getTodayHours() {
        if (periods.isEmpty()) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        // Converts Calendar's Sunday=1..Saturday=7 numbering to Monday=1..Sunday=7; for example,
        // Tuesday 3 becomes 2 and Sunday 1 becomes 7.
        today = today == Calendar.SUNDAY ? 7 : today - 1;

        // Only the first period for today is examined, and if no period matches, the plain closed
        // text is returned.
        for (int i = 0; i < periods.size(); i++) {
            OpeningPeriod period = periods.get(i);
            if (period.day != today) {
                continue;
            }

            if (period.is24Hours()) {
                return resources.getString(StringResources2.clubinfo_today_opening_hours_24h);
            }

            Calendar now = Calendar.getInstance();
            List<OpeningPeriod.TimeSlot> timeSlots = period.timeSlots;
            // Slots are checked in order. Before a slot's start the text says it opens at that
            // start, and inside a slot it says open till that slot's end. Once every slot has
            // passed, it reports closed since the last slot's end.
            for (int j = 0; j < timeSlots.size(); j++) {
                OpeningPeriod.TimeSlot timeSlot = timeSlots.get(j);
                Calendar start = timeSlot.start;
                Calendar end = timeSlot.end;
                if (now.before(start)) {
                    return formatTime(resources.getString(StringResources2.open_at), start);
                } else if (now.before(end)) {
                    String formattedTime = formatTime(resources.getString(StringResources2.open_till), end);
                    // Only the 24-hour form can contain 00:00, because midnight in 12-hour form
                    // prints as 12:00 AM; a slot ending at midnight therefore reads 24:00.
                    if (formattedTime.contains("00:00")) {
                        formattedTime = formattedTime.replace("00:00", "24:00");
                    }
                    return formattedTime;
                }
            }

            Calendar fallback = timeSlots.get(timeSlots.size() - 1).end;
            return formatTime(resources.getString(StringResources2.closed_since), fallback);
        }

        return resources.getString(StringResources2.closed);
    }

    public final String formatTime(String action, Calendar time) {
        String format;

        // Locale.ENGLISH keeps the digits fixed whatever the device locale. Example: 13:05 gives
        // "action 13:05" in 24-hour mode and "action 01:05 PM" otherwise.
        if (DateFormat.is24HourFormat(BaseApplication.context)) {
            format = "%s %02d:%02d";
            return String.format(Locale.ENGLISH,
                    format,
                    action,
                    time.get(Calendar.HOUR_OF_DAY),
                    time.get(Calendar.MINUTE));
        } else {
            format = "%s %02d:%02d %s";
            int hour = time.get(Calendar.HOUR);
            // if hour == 0 then hour = 12
            if (hour == 0) {
                hour = 12;
            }
            return String.format(Locale.ENGLISH,
                    format,
                    action,
                    hour,
                    time.get(Calendar.MINUTE),
                    // 1 for pm 0 for am
                    time.get(Calendar.AM_PM) == 1 ? "PM" : "AM");
        }
    }
}
