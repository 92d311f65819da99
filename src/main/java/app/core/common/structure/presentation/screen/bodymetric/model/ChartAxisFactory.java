package app.core.common.structure.presentation.screen.bodymetric.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ChartAxisFactory {
    public app.core.common.structure.data.time.CalendarFactory calendarFactory;
    public app.profile.store.UserDetails userDetails;

}
