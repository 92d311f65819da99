package app.core.common.structure.data.time;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CalendarFactory {
}
