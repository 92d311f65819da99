package app.cleanup.series;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanSeriesProgressTask {
    public Object progress;
    public Object series;

}
