package app.android.fitness.structure.presentation.screen.schedule.detail.model;

import java.util.List;

import app.schedule.event.ScheduleEvent;
import rx.functions.Func1;

/** The first of the loaded events; an empty list fails the load. */
public final class FirstEventSelector implements Func1<List<ScheduleEvent>, ScheduleEvent> {
    public static final FirstEventSelector INSTANCE = new FirstEventSelector();

    @Override
    public ScheduleEvent call(List<ScheduleEvent> events) {
        if (events.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return events.get(0);
    }
}
