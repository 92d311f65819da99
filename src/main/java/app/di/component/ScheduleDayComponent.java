package app.di.component;

import app.di.activity.AppComponent;
import app.di.component2.ViewComponentImpl;
import app.schedule.event.ScheduleEventMapper;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/**
 * The component of a schedule day page: the application component and the event mapper. An
 * interface, so the feature component object the pages get can be one; the fragment component
 * ({@link FragmentDependencies}) is one through these defaults.
 */
public interface ScheduleDayComponent {
    default AppComponent getApplicationComponent() {
        return ViewUtils.getAppComponent();
    }

    /** Maps the day's events, with their activity definitions read from the database. */
    default ScheduleEventMapper createPlanController() {
        ScheduleEventMapper mapper = new ScheduleEventMapper();
        mapper.activityDefinitionRepository = new ViewComponentImpl(getApplicationComponent(), null).activityDefQuery();
        return mapper;
    }
}
