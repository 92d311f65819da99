package app.core.common.structure.presentation.screen.bodymetric.model;

import app.core.common.structure.data.time.CalendarFactory;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ChartAxisFactory {
    public CalendarFactory calendarFactory;
    public UserDetails userDetails;

}
