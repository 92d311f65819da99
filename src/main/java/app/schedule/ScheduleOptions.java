package app.schedule;

import java.util.List;
import java.util.Set;

import app.fitness.units.Timestamp;

/** What the user chose on the schedule screen: the period, the weekdays and the users' weights. */
public class ScheduleOptions {
    public final Timestamp startDate;
    public final Timestamp endDate;
    public final Set<Integer> selectedDays;
    public final List<?> activities;

    public ScheduleOptions(Timestamp startDate, Timestamp endDate, Set<Integer> selectedDays, List<?> activities) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectedDays = selectedDays;
        this.activities = activities;
    }
}
