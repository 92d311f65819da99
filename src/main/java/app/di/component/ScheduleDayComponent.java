package app.di.component;

import app.di.activity.AppComponent;
import app.schedule.event.ScheduleEventMapper;

/**
 * The component of a schedule day page: the application component and the event mapper. An
 * interface, so the feature component object the pages get can be one.
 */
public interface ScheduleDayComponent {
    AppComponent getApplicationComponent();

    ScheduleEventMapper createPlanController();
}
