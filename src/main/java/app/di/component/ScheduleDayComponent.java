package app.di.component;

import app.di.activity.AppComponent;
import app.schedule.event.ScheduleEventMapper;

/** The component of a schedule day page: the application component and the event mapper. */
public abstract class ScheduleDayComponent {
    public AppComponent applicationComponent;

    public abstract ScheduleEventMapper createPlanController();
}
