package app.android.fitness.structure.presentation.screen.schedule.detail.model;

import app.schedule.event.ScheduleEventMapper;
import velrato.android.virtuagym.structure.domain.api.schedule.requester.ScheduleRequester;

/** Loads one club event for the detail screen: its details request, then the mapping to a ScheduleEvent. */
public class ScheduleEventRetrieveInteractor {
    public ScheduleRequester scheduleRequester;
    public ScheduleEventMapper scheduleEventMapper;
}
