package app.common.core.data.domain.model.club.opening;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One day's opening hours (day 1 = Monday .. 7 = Sunday): the constructor adds the first time
 * slot, callers append further slots of the same day to timeSlots.
 */
public class OpeningPeriod implements Serializable {

    public final int day;
    public final List<TimeSlot> timeSlots = new ArrayList<>();

    public OpeningPeriod(int day, String start, String end) {
        this.day = day;
        timeSlots.add(new TimeSlot(start, end));
    }

    /** One slot whose start and end have the same hour and minute means open all day. */
    public boolean is24Hours() {
        if (timeSlots.size() != 1) {
            return false;
        }
        TimeSlot slot = timeSlots.get(0);
        return slot.start.get(Calendar.HOUR_OF_DAY) == slot.end.get(Calendar.HOUR_OF_DAY)
                && slot.start.get(Calendar.MINUTE) == slot.end.get(Calendar.MINUTE);
    }

    /** Start and end as today's clock times ("HH:MM[:SS]"); an end of midnight is the next day's. */
    public class TimeSlot implements Serializable {
        public final Calendar start;
        public final Calendar end;

        public TimeSlot(String start, String end) {
            this.start = parseTime(start);
            this.end = parseTime("00:00:00".equals(end) ? "24:00:00" : end);
        }

        private Calendar parseTime(String time) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            String[] parts = time.split(":");
            calendar.add(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
            calendar.add(Calendar.MINUTE, Integer.parseInt(parts[1]));
            return calendar;
        }
    }
}
